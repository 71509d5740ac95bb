/*
 * Bottom-anchored dialog for picking a date and time between a begin and an end bound, using year,
 * month, day, hour and minute NumberPickers from a layout. The chosen moment lives in
 * mSelectedTime: show seeds it from a string, and each wheel change writes one field.
 * limitAndRefresh then clamps it into the bounds and rebuilds every wheel's range from it. Confirm
 * hands its milliseconds to the callback, and either button closes the dialog.
 */
package com.dalberix.chuanart.utils.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.dalberix.chuanart.R;

import java.util.Calendar;

/**
 * 底部弹出的日期时间选择框，可选范围为 [开始时间, 结束时间]
 */
public class CustomDatePicker implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    private Callback mCallback;
    private Dialog mDialog;
    private NumberPicker mYearPicker, mMonthPicker, mDayPicker, mHourPicker, mMinutePicker;
    /**
     * Container of the hour and minute wheels, hidden as one unit by setCanShowPreciseTime.
     */
    private View mTimeGroup;

    private Calendar mBeginTime = Calendar.getInstance();
    private Calendar mEndTime = Calendar.getInstance();
    private Calendar mSelectedTime = Calendar.getInstance();

    /**
     * Read in setRange, so a change shows on the next show or wheel change.
     */
    private boolean mScrollLoop = true;

    /**
     * @param beginDateStr 可选开始时间，格式 yyyy-MM-dd HH:mm
     * @param endDateStr   可选结束时间，格式 yyyy-MM-dd HH:mm
     */
    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        mCallback = callback;
        // Strings that fail to parse become 0 through str2Long, i.e. the epoch.
        mBeginTime.setTimeInMillis(DateFormatUtils.str2Long(beginDateStr, true));
        mEndTime.setTimeInMillis(DateFormatUtils.str2Long(endDateStr, true));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null));
        Window window = mDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        // The layout must contain these ids. Each picker gets this object as its value listener,
        // which onValueChange relies on.
        mDialog.findViewById(R.id.cdp_cancel).setOnClickListener(this);
        mDialog.findViewById(R.id.cdp_confirm).setOnClickListener(this);
        mTimeGroup = mDialog.findViewById(R.id.cdp_time);
        mYearPicker = initPicker(R.id.cdp_year);
        mMonthPicker = initPicker(R.id.cdp_month);
        mDayPicker = initPicker(R.id.cdp_day);
        mHourPicker = initPicker(R.id.cdp_hour);
        mMinutePicker = initPicker(R.id.cdp_minute);
    }

    private NumberPicker initPicker(int id) {
        NumberPicker picker = mDialog.findViewById(id);
        picker.setOnValueChangedListener(this);
        return picker;
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    //是否显示时、分
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        // Only hides the wheels; the hour and minute from show's string stay in the result.
        mTimeGroup.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
    }

    //滚轮是否循环滚动
    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
    }

    //弹出/关闭时是否有滑入滑出动画
    public void setCanShowAnim(boolean canShowAnim) {
        mDialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : 0);
    }

    /**
     * 显示选择框
     *
     * @param dateStr 初始选中的时间，格式 yyyy-MM-dd HH:mm，超出范围时取最近的边界
     */
    public void show(String dateStr) {
        mSelectedTime.setTimeInMillis(DateFormatUtils.str2Long(dateStr, true));
        // Clamping here also moves a start value outside the bounds, such as 0 from a bad string,
        // to the nearest bound.
        limitAndRefresh();
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cdp_confirm) {
            // Cancel reaches only the dismiss below, so the callback fires on confirm alone.
            mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
        }
        mDialog.dismiss();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == mYearPicker) {
            setKeepDay(Calendar.YEAR, newVal);
        } else if (picker == mMonthPicker) {
            // The month wheel shows 1 to 12, while Calendar months run 0 to 11.
            setKeepDay(Calendar.MONTH, newVal - 1);
        } else if (picker == mDayPicker) {
            mSelectedTime.set(Calendar.DAY_OF_MONTH, newVal);
        } else if (picker == mHourPicker) {
            mSelectedTime.set(Calendar.HOUR_OF_DAY, newVal);
        } else {
            mSelectedTime.set(Calendar.MINUTE, newVal);
        }
        limitAndRefresh();
    }

    //改年、月时，日超过当月天数则取当月最后一天
    private void setKeepDay(int field, int value) {
        // E.g. on 31 January moving to February: day 1 is set first so that changing the month
        // cannot roll into March, then the day becomes min(31, 28 or 29).
        int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
        mSelectedTime.set(field, value);
        mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    //把选中时间限制在范围内，并按选中时间刷新每个滚轮的可选范围
    private void limitAndRefresh() {
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
        // 上一级都等于开始(结束)时间时，本级的最小(最大)值取开始(结束)时间的值
        int year = mSelectedTime.get(Calendar.YEAR);
        // Example with bounds 2020-03-15 08:30 and 2021-06-10 18:00 and a selection of 2020-03-20:
        // years run 2020-2021, and months 3-12 since only the begin year matches. Days run 15-31
        // since March is the begin month. Hours are 0-23 and minutes 0-59 because day 20 is not
        // the begin day.
        setRange(mYearPicker, mBeginTime.get(Calendar.YEAR), mEndTime.get(Calendar.YEAR), year);
        boolean atBegin = year == mBeginTime.get(Calendar.YEAR);
        boolean atEnd = year == mEndTime.get(Calendar.YEAR);

        int month = mSelectedTime.get(Calendar.MONTH);
        setRange(mMonthPicker, atBegin ? mBeginTime.get(Calendar.MONTH) + 1 : 1,
                atEnd ? mEndTime.get(Calendar.MONTH) + 1 : 12, month + 1);
        atBegin = atBegin && month == mBeginTime.get(Calendar.MONTH);
        atEnd = atEnd && month == mEndTime.get(Calendar.MONTH);

        int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        setRange(mDayPicker, atBegin ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? mEndTime.get(Calendar.DAY_OF_MONTH) : mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        atBegin = atBegin && day == mBeginTime.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == mEndTime.get(Calendar.DAY_OF_MONTH);

        int hour = mSelectedTime.get(Calendar.HOUR_OF_DAY);
        setRange(mHourPicker, atBegin ? mBeginTime.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? mEndTime.get(Calendar.HOUR_OF_DAY) : 23, hour);
        atBegin = atBegin && hour == mBeginTime.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == mEndTime.get(Calendar.HOUR_OF_DAY);

        setRange(mMinutePicker, atBegin ? mBeginTime.get(Calendar.MINUTE) : 0,
                atEnd ? mEndTime.get(Calendar.MINUTE) : 59, mSelectedTime.get(Calendar.MINUTE));
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // The value is set after the new bounds so it lands within them.
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mScrollLoop);
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
