/*
 * Converts epoch-millisecond timestamps into date strings and countdown text for activities, using
 * year-month-day formats with Chinese unit characters. timeDifference yields a millisecond gap,
 * and DifferenceToTime splits such a gap into days, hours, minutes and seconds, with a state code
 * choosing the suffix; both use 1 for not started and 2 for started. Each method builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.dalberix.chuanart.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式化
 */
public class TimeUtils {
    //时间戳转化为具体时间
    public static String getTime(String time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // The text must be a decimal long; null or non-numeric text throws NumberFormatException.
        long ltime = new Long(time);
        return format.format(new Date(ltime));
    }

    //时间戳转化为具体时间(精确到秒)
    public static String getTimeSecond(long time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return format.format(new Date(time));
    }

    /**
     * 三个时间是否依次递增：str1 < str2 < 当前时间
     * @param str1  第一个时间戳
     * @param str2  第二个时间戳
     * @return
     */
    public static boolean getTimeType(String str1,String str2){
        String time = System.currentTimeMillis()+"";
        Long expTime = Long.valueOf(str1);
        Long actTime = Long.valueOf(str2);
        Long liveTime = Long.valueOf(time);
        // Both comparisons are strict, so equal values give false; for example 100 and 200 with
        // the current time at 300 give true.
        if (expTime < actTime && actTime < liveTime){
            return true;
        }else {
            return false;
        }
    }

    /**
     *
     * @param time1 第一个时间戳
     * @param time2 第二个时间戳
     * @param time3 第三个时间戳
     * @param state 状态（1:time2 - time1，2:time3 - time1，其他返回0）
     * @return
     */
    public static long timeDifference( long time1, long time2, long time3,int state){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date(time1);
        Date date2 = new Date(time2);
        Date date3 = new Date(time3);
        // Formatting to whole seconds and parsing back drops the milliseconds, so 1500 and 3999
        // become 1000 and 3000, and state 1 returns 2000.
        String d1 = sdf.format(date1);
        String d2 = sdf.format(date2);
        String d3 = sdf.format(date3);
        long diff = 0;              //时间差
        //定义时间格式
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d11 = df.parse(d1);
            Date d22 = df.parse(d2);
            Date d33 = df.parse(d3);

            // A state other than 1 or 2 leaves diff at 0, and a parse failure is logged and also
            // returns 0.
            switch (state){
                case 1: //活动未开始
                    diff = d22.getTime() - d11.getTime();
                break;
                case 2: //活动已开始
                    diff = d33.getTime() - d11.getTime();
                    break;
            }

        }catch (Exception e){
            ShowUtil.Loge("获取时间差,错误");
        }
        return diff;
    }
    /**
     * 时间差转化为具体值
     */
    public static String DifferenceToTime(long different,int state){
        // Integer division peels off each unit in turn: 90061000 ms gives 1 day, 1 hour, 1 minute
        // and 1 second, with leftover milliseconds discarded.
        long days = different / (1000 * 60 * 60 * 24);
        long hours = (different - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (different - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long second = (different - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);
        String StringTime = "";
        // The day part is left out when it is zero, so 3661000 ms reads as 1时1分1秒.
        if (days == 0){
            StringTime = hours+"时"+minutes+"分"+second+"秒";
        }else {
            StringTime = days+"天"+hours+"时"+minutes+"分"+second+"秒";
        }
        // State 3 replaces the text with a fixed ended message and any unknown state yields an
        // empty string, so only states 1 and 2 keep the computed duration.
        switch (state){
            case 1: //活动未开始
                StringTime += "后开始";
            break;
            case 2: //活动已开始
                StringTime += "后结束";
                break;
            case 3: //活动已结束
                StringTime = "活动已结束";
                break;
            default:
                StringTime = "";
                break;
        }
        return StringTime;
    }

    /**
     * 是否未超过七天
     */
    @SuppressLint("WrongConstant")
    public static boolean SignInTime(long str1,long str2){
        //创建 Date 对象
        Date currentDate = new Date(str1);
        Date sevenDaysAgo = new Date(str2);
        // 以第二个时间为起点加七天
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sevenDaysAgo);
        // Calendar adds seven calendar days in the default time zone, so across a daylight-saving
        // change the span can differ from 168 hours.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        Date sevenDays = calendar.getTime();
        // 输出结果
        ShowUtil.Loge("当前的时间: " + currentDate.getTime());
        ShowUtil.Loge("7天后的时间: " + sevenDays.getTime());
        // Strictly greater: when the first time is exactly seven days after the second the result
        // is false.
        if (sevenDays.getTime() > currentDate.getTime()){
            return true;
        }else {
            return false;
        }
    }
}
