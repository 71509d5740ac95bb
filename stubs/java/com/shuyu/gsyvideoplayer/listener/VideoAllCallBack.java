// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack): player events the app listens to.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    // 准备完成并开始播放；objects 为标题和播放器
    void onPrepared(String url, Object... objects);

    // 退出全屏；objects 为标题和全屏播放器
    void onQuitFullscreen(String url, Object... objects);
}
