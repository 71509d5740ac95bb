// Stand-in for MobTech ShareSDK (cn.sharesdk.framework.Platform). The sharing service is not rebuilt: share() can't
// hand off to a target app on this machine, so it logs what it was asked to share (tag "ShareSDK": platform | title |
// url) and reports onError to the listener, posted to the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Platform {
    // 分享动作的编号，回调的第二个参数
    private static final int ACTION_SHARE = 9;

    private final String mName;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        // 记下每次分享的平台、标题和链接（日志标签 ShareSDK）
        Log.i("ShareSDK", mName + " | " + params.title + " | " + params.url);
        final Throwable error = new IllegalStateException("ShareSDK is not available here: cannot share \""
                + params.title + "\" (" + params.url + ") to " + mName);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onError(Platform.this, ACTION_SHARE, error);
                }
            }
        });
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String titleUrl;
        private String url;
        private String address;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
