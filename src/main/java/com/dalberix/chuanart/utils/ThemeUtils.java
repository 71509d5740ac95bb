/*
 * Puts an Activity's window into sticky immersive full-screen mode. Layout flags make content lay
 * out as if both bars were absent, so it does not jump when they reappear. Nothing is done when
 * hasFocus is false.
 */
package com.dalberix.chuanart.utils;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏与导航栏
 */
public class ThemeUtils {
    //沉浸式全屏：隐藏状态栏和导航栏，内容铺满屏幕，从边缘滑动时临时显示
    public static void NavigationBarStatusBar(Activity activity, boolean hasFocus) {
        if (hasFocus) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
