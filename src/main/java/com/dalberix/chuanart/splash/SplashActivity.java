/*
 * Shows a splash screen that, two seconds after creation, opens the main screen and closes itself.
 * The pending start is cancelled in onDestroy, so a closed splash never launches it. A second
 * path, goBanner, checks connectivity and either opens the banner screen after 1.5 seconds or
 * shows a blocking dialog whose retry button calls goBanner again. Helper methods read the stored
 * token and its time from shared preferences, and wipe stored data when the time check fails.
 */
package com.dalberix.chuanart.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.splash.splash_banner.BannerActivity;
import com.dalberix.chuanart.utils.NetworkUtil;
import com.dalberix.chuanart.utils.ThemeUtils;
import com.dalberix.chuanart.utils.TimeUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can remove the delayed start that this handler posted.
     */
    private final Handler mStartHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.NavigationBarStatusBar(this,true);
        delayedStart();
    }

    @Override
    protected void onDestroy() {
        // A null token matches every callback and message, so this stops the 2000 ms runnable from
        // starting MainActivity after the activity is gone.
        mStartHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //转到广告页面
    public void goBanner() {
        if (NetworkUtil.checkedNetWork(this)) {
            go();
        } else {
            showDialogNetwork();             //未联网显示警告
        }
    }

    private void delayedStart() {
        mStartHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(mainIntent);
                finish();
            }
        }, 2000);
    }

    private void go() {
        // Unlike delayedStart, this uses a fresh Handler, so onDestroy does not cancel it, and the
        // splash is not finished after the banner opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this, BannerActivity.class);
                startActivity(mainIntent);
            }
        }, 1500);
    }

    /**
     * 显示网络未连接提示
     */
    public void showDialogNetwork() {
        // Re-checks the network so the dialog is shown only while still offline; the dialog cannot
        // be cancelled, so its retry button is the only way out, and that button loops back into
        // goBanner.
        if (!(NetworkUtil.checkedNetWork(SplashActivity.this))) {
            new AlertDialog.Builder(SplashActivity.this).setIcon(R.mipmap.ic_launcher).setTitle("提示")
                    .setCancelable(false)   //点击屏幕以外的地方是否消失
                    .setMessage("网络未连接,请连接网络重试")
                    .setPositiveButton("已连接，重试", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goBanner();
                        }
                    }).create().show();
        }

    }

    //校验用户Token
    private boolean checkToken() {
        // True only when a non-empty token string is stored.
        return SPStaticUtils.getString(SingleCode.User.Token).length() > 0;
    }

    //校验本地存储的Token时间
    private boolean checkTime() {
        long currTime = System.currentTimeMillis();     //最新时间
        boolean status = TimeUtils.SignInTime(currTime, SPStaticUtils.getLong(SingleCode.User.TimeEed));
        if (!status) {
            // A failed time check wipes stored preferences, so the stale token no longer passes
            // checkToken.
            cleanAppData();//清除app数据
        }
        return status;
    }

    /**
     * 清除app数据
     */
    public void cleanAppData() {
        SPStaticUtils.clear();
        // clear() removes everything, so the first-start marker is written back afterwards to keep
        // it.
        SPStaticUtils.put(SingleCode.User.FirstStartApp, "FirstStartApp");
    }
}
