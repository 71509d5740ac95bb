/*
 * Shows one report passed in through the launching Intent: its title, formatted publish time and
 * HTML body, while a cover image loads in the background through Glide. The image target's
 * callbacks fill mBitmap and mBitmapStatus, and the share button reads both before it builds a
 * share popup from the report id, title, a text excerpt and the bitmap. The back key closes that
 * popup first if it is showing, and finishes the activity otherwise. The presenter only holds this
 * view and adds no behavior here.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.report_details;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.ChuanReportBean;
import com.dalberix.chuanart.module.share.ShareKey;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.TimeUtils;

public class ReportDetailsActivity extends BaseMvpActivity<ReportDetailsContract.IView, ReportDetailsPresenter>
        implements ReportDetailsContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_details_title)
    TextView mTvDetailsTitle;
    @BindView(R.id.tv_details_time)
    TextView mTvDetailsTime;
    @BindView(R.id.view_line_time)
    View mViewLineTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    private PopupWindow mPopupWindow;
    /**
     * Stays 0 until the image target below receives a bitmap or the load fails, and then is 1. The
     * share button refuses to open while it is 0.
     */
    private int mBitmapStatus; //判断bitmap是否加载完成
    private Bitmap mBitmap;
    private ChuanReportBean.ListBean mListData;

    /**
     * Receives the Glide result; a loaded bitmap is compressed through GlideUtils before it is
     * stored, and a failed load leaves mBitmap null, so sharing can still go ahead without an
     * image.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            mBitmap = GlideUtils.compressBitmap(bitmap);
            mBitmapStatus = 1;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            mBitmap = null;
            mBitmapStatus = 1;
        }
    };

    @NonNull
    @Override
    public ReportDetailsPresenter createPresenter() {
        return new ReportDetailsPresenter(this);
    }

    @Override
    protected void init() {
        // The Intent must carry a ChuanReportBean.ListBean under "listData", because initView
        // reads it without a null check; the image load starts first so it can run while the text
        // is filled in.
        mListData = (ChuanReportBean.ListBean) getIntent().getSerializableExtra("listData");
        loadImageSimpleTarget(getIntent().getStringExtra("url"));
        initView(mListData);
    }

    private void initView(ChuanReportBean.ListBean bean) {
        mTvDetailsTitle.setText(bean.getTitle());
        // The long publish time is joined to an empty string only to hand TimeUtils.getTime a
        // String.
        String time = TimeUtils.getTime("" + bean.getPublishTime());
        mTvDetailsTime.setText(time);
        // Html.fromHtml turns the body markup into styled text, and the share excerpt later reads
        // this rendered text, not the raw HTML.
        mTvContent.setText(Html.fromHtml(bean.getContent()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_activity_report_details;
    }

    @OnClick({R.id.iv_return, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
                if (mBitmapStatus == 0) {
                    ShowUtil.Toast("图片正在加载中，请稍后重试");
                } else {

                    String text = mTvContent.getText().toString();
                    // Skips the first character and stops before index 100, so the excerpt holds
                    // at most 99 characters: a 250-character text gives characters 1 to 99, a
                    // 50-character text gives 49, and a text of length 0 or 1 gives an empty
                    // string.
                    String content = text.length() > 1 ? text.substring(1, Math.min(100, text.length())) : "";

                    // The popup is anchored to the return icon and kept in mPopupWindow so the
                    // back key can close it; the share link base and the report id are passed
                    // separately.
                    mPopupWindow = ShareKey.setData(
                            0,                     //想要加载的界面
                            this,                       //上下文
                            "http://web.example/share/info.html?reportId=",   //分享的链接
                            "" + mListData.getRId(),              //对应的id
                            mListData.getTitle(),                       //标题
                            content,  //内容
                            mBitmap).ShareSDKPopupWindow(mIvReturn);    //分享的图片
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the share popup visible, a back press only dismisses it and reports the key as not
        // handled; otherwise the activity finishes and the key counts as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.setFocusable(true);
                dismissPopwindow();
                return false;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // 关闭popwindow
    public void dismissPopwindow() {
        // Clearing the reference after dismissing means the next back press takes the finish
        // branch.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Glide.with(this) ties the request to this activity's lifecycle, and the result reaches the
     * shared target above.
     */
    private void loadImageSimpleTarget(String url) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(target);
    }
}
