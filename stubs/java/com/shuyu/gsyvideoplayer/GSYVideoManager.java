// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): closing the window fullscreen player from the
// activity's back handling.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {

    /**
     * 关闭窗口里的全屏播放器；没有全屏播放器时返回 false
     */
    public static boolean backFromWindowFull(Context context) {
        // This stub casts the context straight to Activity, unlike GSYVideoPlayer, which unwraps a
        // ContextWrapper, so a wrapped context throws here.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYVideoPlayer && ((GSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((GSYVideoPlayer) child).onBackFullscreen();
                return true;
            }
        }
        return false;
    }
}
