// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.OrientationUtils): turns the activity between portrait
// and landscape, by button or, while enabled, by the orientation sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mListener;
    private boolean mIsLand;
    // 按钮转屏后，等设备实际转到同一方向再跟随传感器
    private boolean mClick;

    /**
     * player 只用于与原库保持相同的构造方式
     */
    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean portrait = rotation <= 30 || rotation >= 330;
                boolean land = (rotation >= 230 && rotation <= 310) || (rotation >= 50 && rotation <= 130);
                if (!portrait && !land) {
                    return;
                }
                if (mClick) {
                    if (land == mIsLand) {
                        mClick = false;
                    }
                    return;
                }
                if (land && !mIsLand) {
                    mIsLand = true;
                    mActivity.setRequestedOrientation(rotation >= 230
                            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (portrait && mIsLand) {
                    mIsLand = false;
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        mListener.enable();
    }

    public void setEnable(boolean enable) {
        if (enable) {
            mListener.enable();
        } else {
            mListener.disable();
        }
    }

    /**
     * 点击切换横竖屏
     */
    public void resolveByClick() {
        mClick = true;
        mIsLand = !mIsLand;
        mActivity.setRequestedOrientation(mIsLand
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 回到竖屏；返回等待转屏的毫秒数，本来就是竖屏时返回 0
     */
    public int backToProtVideo() {
        if (mIsLand) {
            mClick = true;
            mIsLand = false;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 500;
        }
        return 0;
    }

    public void releaseListener() {
        mListener.disable();
    }
}
