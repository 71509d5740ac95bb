/*
 * Builds a bottom popup that shares one piece of content to WeChat, WeChat Moments, QQ, QZone or
 * Weibo through ShareSDK, or opens a report screen for it. Callers first create an instance with
 * setData, which stores the title, text, link, id, report type and a compressed copy of the
 * thumbnail. They then call ShareSDKPopupWindow to inflate and show the menu. Each platform button
 * calls showShare, which copies the stored fields into ShareSDK parameters and then closes the
 * popup. The report button first checks for a saved login token. showShare2 sends the same content
 * through WxShareUtils instead, and getURLimage can replace the stored bitmap from a URL on a
 * background thread.
 */
package com.dalberix.chuanart.module.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.share.report_title.RepotrReasonActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.okhttp.MyApplication;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class ShareKey extends PopupWindow {
    private Context mContext = null;
    /**
     * This is the window that is actually shown, and every button handler dismisses this instance,
     * so ShareSDKPopupWindow must assign it before any click can arrive.
     */
    private PopupWindow mPopupWindow;
    //谁被分享？ text  image  imagetext   textinfile    music  video
    private int mShareType;
    private String mTitle, mContent, mBitmapUrl;
    private Bitmap mBitmap;
    private String mId;
    /**
     * Zero hides the report entry in the popup, and any other value is passed to the report screen
     * as the reportType extra.
     */
    private int mReportType;

    /**
     * 初始化各种分享功能
     */
    public PopupWindow ShareSDKPopupWindow(View view) {
        View contentView = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.popup_painter_share, null);
        // Full width and content height, so the menu spans the bottom edge of the screen when it
        // is shown with Gravity.BOTTOM.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(contentView);
        // A non-null background together with outside touchability lets a tap outside the window
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimDown);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        //举报类型为 0 时隐藏举报入口
        if (mReportType == 0)
            contentView.findViewById(R.id.rl_share_jb).setVisibility(View.INVISIBLE);
        //初始化点击事件
        onPopupClick(contentView);
        //显示在底部
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Any touch that reaches the content view itself closes the popup, and returning false
        // leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                mPopupWindow.dismiss();
                return false;
            }
        });
        return mPopupWindow;
    }

    /**
     * 点击事件
     */
    public void onPopupClick(View contentView) {
        RelativeLayout mLayoutWx, mLayoutPyq, mLayoutQQ, mLayoutQqkj, mLayoutWb, mLayoutJb;
        ImageView mIvReturn;

        // Every view is looked up inside the inflated popup_painter_share layout, so contentView
        // must come from that layout.
        mLayoutWx = contentView.findViewById(R.id.rl_share_wx);
        mLayoutPyq = contentView.findViewById(R.id.rl_share_pyq);
        mLayoutQQ = contentView.findViewById(R.id.rl_share_qq);
        mLayoutQqkj = contentView.findViewById(R.id.rl_share_qqkj);
        mLayoutWb = contentView.findViewById(R.id.rl_share_wb);
        mLayoutJb = contentView.findViewById(R.id.rl_share_jb);
        mIvReturn = contentView.findViewById(R.id.iv_return);

        //微信
        mLayoutWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform name picks which ShareSDK platform showShare uses, and the popup
                // closes right after the share request is handed off.
                showShare(Wechat.NAME);
                mPopupWindow.dismiss();
            }
        });
        //朋友圈
        mLayoutPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(WechatMoments.NAME);
                mPopupWindow.dismiss();
            }
        });
        //QQ
        mLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(QQ.NAME);
                mPopupWindow.dismiss();
            }
        });
        //QQ空间
        mLayoutQqkj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(QZone.NAME);
                mPopupWindow.dismiss();
            }
        });
        //微博
        mLayoutWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(SinaWeibo.NAME);
                mPopupWindow.dismiss();
            }
        });
        //举报逻辑
        mLayoutJb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a saved token, checkToken has already opened the sign-in screen, so the
                // report screen is skipped.
                if (!checkToken())
                    return;
                Intent intent = new Intent(mContext, RepotrReasonActivity.class);
                // The report screen receives the type and the raw id, not the link built from it.
                intent.putExtra("reportType", mReportType);
                intent.putExtra("reportId", mId);
                mContext.startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        mIvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });
    }

    protected boolean checkToken() {
        // SPStaticUtils reads the token from the app's shared preferences, and a zero-length value
        // counts as signed out.
        if (SPStaticUtils.getString(SingleCode.User.Token).length() <= 0) {
            Intent intent = new Intent(mContext, SignInActivity.class);
            intent.putExtra("activity", "checkToken");
            mContext.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * 集成分享SDK
     *
     * @param shareWay 分享平台名称，如 QQ.NAME、Wechat.NAME
     */
    public void showShare(String shareWay) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // mShareType is fixed by setData, so every share uses the same type whatever the platform.
        sp.setShareType(mShareType);
        sp.setTitle(mTitle);
        sp.setText(mContent);
        // One link string fills the title link, the main URL and the address field.
        sp.setTitleUrl(mBitmapUrl);//连接的地址
        sp.setUrl(mBitmapUrl);//连接的地址
        sp.setAddress(mBitmapUrl);
        // mBitmap is read at click time, so it is either the compressed copy from setData or a
        // bitmap loaded later by getURLimage.
        sp.setImageData(mBitmap);

        // ShareSDK looks up the platform by its registered name, such as Wechat.NAME.
        Platform mPlatform = ShareSDK.getPlatform(shareWay);
        //用于分享事件监听分享结果

        mPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ShowUtil.Toast("成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ShowUtil.Toast("失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ShowUtil.Toast("取消");
            }
        });
        mPlatform.share(sp);
    }

    //微信分享
    public void showShare2(int i) {
        // i is passed through unchanged, so 0 shares to a WeChat chat and any other value shares
        // to Moments, as WxShareUtils decides.
        if (mBitmapUrl != null) {
            WxShareUtils.shareWeb(i, mContext, "YOUR_WECHAT_APP_ID", mBitmapUrl, mTitle, mContent,
                    mBitmap);
        } else {
            // Without a link, the message falls back to a fixed site address.
            WxShareUtils.shareWeb(i, mContext, "YOUR_WECHAT_APP_ID", "http://www.sample-site.example/", mTitle, mContent,
                    mBitmap);
        }
    }

    /**
     * Creates a configured instance without showing anything, so ShareSDKPopupWindow must then be
     * called on the result. The share link is bitUrl with id appended; for example "share?id=" and
     * "42" give "share?id=42".
     */
    public static ShareKey setData(int reportType, Context context, String bitUrl, String id, String title, String content, Bitmap bitmap) {
        ShareKey shareKey = new ShareKey();
        shareKey.mShareType = 4;
        shareKey.mContext = context;
        shareKey.mTitle = title;
        shareKey.mContent = content;
        shareKey.mBitmap = bitmap;
        shareKey.mBitmapUrl = bitUrl + id;
        shareKey.mId = id;
        shareKey.mReportType = reportType;
        // Only a non-null thumbnail is compressed toward 32 KB (32 × 1024 = 32768 bytes) and
        // decoded back, so mBitmap then holds that copy rather than the caller's bitmap.
        if (bitmap != null) {
            byte[] bi = bitmap2Bytes(shareKey.mBitmap, 32);
            shareKey.mBitmap = BitmapFactory.decodeByteArray(bi, 0, bi.length);
        }
        return shareKey;
    }

    /**
     * The image is downloaded and decoded on a new thread and the call returns at once, so a share
     * started before the download ends still uses the earlier bitmap.
     */
    public void getURLimage(final String imageUri) {
        new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(imageUri);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null when the data cannot be decoded, and that null
                    // then replaces any earlier bitmap.
                    mBitmap = BitmapFactory.decodeStream(is);
                    is.close();

                } catch (OutOfMemoryError outOfMemoryError) {
                    outOfMemoryError.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 压缩图片质量，直到大小不超过 needKB 千字节或质量降到 10
     */
    public static byte[] bitmap2Bytes(Bitmap bm, int needKB) {
        // Starts with a lossless PNG at quality 100, and if that already fits in needKB * 1024
        // bytes, the PNG bytes are returned as they are.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        // Each pass recompresses as JPEG at the current quality and then lowers it by 10, so the
        // qualities tried are 100, 90, down to 20. Once options reaches 10, the loop stops even if
        // the data is still too large; with needKB 32 the limit is 32768 bytes.
        while (baos.toByteArray().length > needKB * 1024 && options != 10) {
            // The stream is cleared so that each pass measures only its own output.
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }

}
