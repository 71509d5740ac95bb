/*
 * Static helpers that show short toasts through the application context, so callers need no
 * Activity, and write error-level logs under one fixed tag.
 */
package com.dalberix.chuanart.utils;

import android.util.Log;
import android.widget.Toast;

import com.dalberix.chuanart.okhttp.MyApplication;

/**
 * 提示与日志
 */
public class ShowUtil {
    private static final String TAG = "ChuanArt";

    //短提示，用应用的 Context，页面关闭后也能显示
    public static void Toast(String msg) {
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    //错误级别日志
    public static void Loge(String msg) {
        Log.e(TAG, msg);
    }
}
