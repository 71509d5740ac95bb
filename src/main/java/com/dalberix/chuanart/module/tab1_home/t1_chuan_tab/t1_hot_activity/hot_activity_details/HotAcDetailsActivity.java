/*
 * Shows the detail screen for one hot activity, using the id, banner, title, flags and type passed
 * in the launching Intent. It loads the banner, builds two or three tabs, and shows the sign-up
 * button only for activity type "0". Tapping sign-up asks the presenter for an uploaded count, and
 * callback then sends the user to sign-in, mobile binding or the participation agreement screen.
 * Share and sign-up both read the static HotAcDetailsFragment1.shareContent and agreement fields,
 * which init resets to null, and each refuses to proceed while its field is still null.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.share.ShareKey;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.sign.bind_mobile.BindMobileActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.agreement.ParticipationAgreementActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment.HotAcDetailsFragment1;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

public class HotAcDetailsActivity extends BaseMvpActivity<HotAcDetailsContract.IView, HotAcDetailsPresenter> implements HotAcDetailsContract.IView {
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.iv_sign_button)
    ImageView mIvSignButton;
    @BindView(R.id.t1ai_selection)
    RelativeLayout mSelection;
    private List<String> titles;
    /**
     * Static, so the id of the most recently opened detail screen is visible class-wide; init
     * overwrites it on every launch.
     */
    public static String mAId;
    private String mBannerImg, mTitle,mActivityType;
    private PopupWindow mPopupWindow;
    /**
     * mShowBest adds the third tab; mOver disables the sign-up button.
     */
    private boolean mShowBest, mOver;

    @Override
    public int getLayoutId() {
        return R.layout.tab1_activity_introduction;
    }

    @NonNull
    @Override
    public HotAcDetailsPresenter createPresenter() {
        return new HotAcDetailsPresenter(this, this);
    }

    @Override
    protected void init() {
        mAId = getIntent().getStringExtra("AId");
        mBannerImg = getIntent().getStringExtra("BannerImg");
        mTitle = getIntent().getStringExtra("title");
        mShowBest = getIntent().getBooleanExtra("ShowBest", false);
        // Defaults to true, so a caller that omits "ifOver" gets a disabled sign-up button.
        mOver = getIntent().getBooleanExtra("ifOver", true);
        mActivityType= getIntent().getStringExtra("activityType");
        // Cleared so values left by a previously opened activity are not shared or signed against.
        HotAcDetailsFragment1.shareContent = null;
        HotAcDetailsFragment1.agreement = null;
        GlideUtils.setPicture(this, mBannerImg, mIvPicture, R.mipmap.picture_location);
        ShowUtil.Loge("aId:" + mAId);
        // Must run after the extras are read, because the tab count depends on mShowBest and every
        // page receives mAId.
        initTab();
        mTvTitle.setText(mTitle);

        //底部的报名按钮只在活动类型为 "0" 时显示
        if ("0".equals(mActivityType)){
            mSelection.setVisibility(View.VISIBLE);
            // mOver only matters for type "0", since the whole button area is hidden otherwise.
            if (mOver) {
                mIvSignButton.setEnabled(false);
                mIvSignButton.setImageResource(R.mipmap.icon_exit_entry);
            } else {
                mIvSignButton.setEnabled(true);
                mIvSignButton.setImageResource(R.mipmap.icon_exhibit_button);
            }
        }else {
            mSelection.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_return, R.id.iv_share, R.id.iv_sign_button})
    public void onViewClicked(View view) {
        // A rapid repeat click on the same view is dropped here.
        if (isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
                // Null means the introduction text has not been set yet, so a toast asks the user
                // to retry.
                String content = HotAcDetailsFragment1.shareContent;
                if (content == null) {
                    ShowUtil.Toast("获取活动介绍中，请稍后重试");
                    return;
                }
                // Takes whatever drawable the banner currently shows as the share image.
                Bitmap bitmap = GlideUtils.getBitmap(mIvPicture.getDrawable());
                // The popup is kept so the back key and dismissPopwindow can close it; it is
                // anchored to the sign-up button.
                mPopupWindow = ShareKey.setData(0, this, "http://web.example/share/activity.html?aId=", mAId, mTitle, content, bitmap)
                        .ShareSDKPopupWindow(mIvSignButton);
                break;
            case R.id.iv_sign_button:
                if (HotAcDetailsFragment1.agreement == null) {
                    ShowUtil.Toast("获取参赛协议失败，请稍后重试");
                    return;
                }
                // The answer arrives asynchronously in callback, not here.
                getPresenter().getUserData(mAId);
                break;
        }
    }

    /**
     * Titles are two or three entries, and the adapter maps pages by position, so this order must
     * match its getItem.
     */
    private void initTab() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_essence);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_essence);
        titles = new ArrayList<>();
        titles.add("活动介绍");
        titles.add("活动规则");
        if (mShowBest) {
            titles.add("佳作欣赏");
        }
        viewPager.setAdapter(new HotAcDetailsAdapter(getSupportFragmentManager(), titles, mAId));
        tabLayout.setupWithViewPager(viewPager);
        // With 3 titles the limit is 3, so no page is destroyed while swiping between tabs.
        viewPager.setOffscreenPageLimit(titles.size());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the share popup is open, the first back press only closes it and returns false;
        // otherwise the screen finishes and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.setFocusable(true);
                dismissPopwindow();
                return false;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Nulling the field lets the next back press fall through to finish().
     */
    public void dismissPopwindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }


    @Override
    public void callback(int a, Object o) {
        if (a == 1) {
            if ((int) o >= 3) {
                ShowUtil.Toast("您已经上传了3幅画作，每人最多上传3幅画作");
                return;
            }

            // An empty stored token means not signed in, so the sign-in screen opens and nothing
            // else runs.
            if (SPStaticUtils.getString(SingleCode.User.Token).length() <= 0) {
                Intent intent = new Intent(this, SignInActivity.class);
                intent.putExtra("activity", "HotAcDetailsActivity");
                startActivity(intent);
                return;
            }
            String mUser = SPStaticUtils.getString(SingleCode.User.UserContent);
            // True means a phone number still has to be bound; it stays true when the stored user
            // JSON is empty or its telephone is null or empty.
            boolean mobile = true;
            if (mUser.length() > 0) {
                UserContentBean parent = new Gson().fromJson(mUser, UserContentBean.class);
                if (parent.getTelephone() != null && !"".equals(parent.getTelephone())) {
                    mobile = false;
                }
            }

            if (mobile) {
                Intent intent = new Intent(this, BindMobileActivity.class);
                intent.putExtra("activity", "HotAcDetailsActivity");
                startActivity(intent);
                return;
            }

            // Reached only when under the limit, signed in and with a bound phone.
            Intent intent11 = new Intent(this, ParticipationAgreementActivity.class);
            intent11.putExtra("agreement", HotAcDetailsFragment1.agreement);
            startActivity(intent11);
        } else if (a == -999) {
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("activity", "HotAcDetailsActivity");
            startActivity(intent);
        } else {
            ShowUtil.Toast("失败：" + o);
        }
    }
}
