/*
 * Static helpers for dp-to-pixel conversion, the display's full pixel size including the system
 * bars, lenient integer parsing, and reading a file as Base64 text.
 */
package com.dalberix.chuanart.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 尺寸与数据转换
 */
public class DisplayUtil {
    //dp 转 px
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    //屏幕真实高度（含状态栏、导航栏）
    public static int getScreenRealH(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the whole display size, not just the area left for the app.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    //屏幕真实宽度
    public static int getScreenRealW(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    //服务器返回的数字字符串转 int，空或非数字时为 0
    public static int stringToInt(String s) {
        try {
            // Surrounding spaces are ignored, so " 12 " gives 12; null, "", "1.5" or a number
            // outside the int range all reach the catch and give 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    //文件内容转 Base64（不换行），读取失败返回 null
    public static String fileToBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
