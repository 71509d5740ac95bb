/*
 * Shows the about screen: init writes the version name from the launching Intent's "versionName"
 * extra after the 传画v prefix, and the click handler either closes the screen or opens the user
 * agreement or privacy statement screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.about_chuan;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.module.sign.user_agreement.UserAgreementActivity;
import com.dalberix.chuanart.module.tab5_mine.t6_system.privacy_statement.PrivacyStatementActivity;

/**
 * des:关于传画
 */
public class AboutChuanActivity extends BaseMvpActivity<AboutChuanContract.IView, AboutChuanPresenter> implements AboutChuanContract.IView {

    /**
     * Bound by Butter Knife through AboutChuanActivity_ViewBinding; the three clickable fields
     * also route taps to onViewClicked.
     */
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @BindView(R.id.tv_privacy_statement)
    TextView mTvPrivacyStatement;
    /**
     * Display only: it has no click binding, unlike the other three views.
     */
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @NonNull
    @Override
    public AboutChuanPresenter createPresenter() {
        return new AboutChuanPresenter(this);
    }

    @Override
    protected void init() {
        // With the extra "2.1" the label reads "传画v2.1"; if the extra is absent getStringExtra
        // returns null and string concatenation shows "传画vnull".
        String versionName = getIntent().getStringExtra("versionName");
        mTvVersion.setText("传画v"+versionName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_chuan;
    }


    /**
     * One handler serves all three ids; adding a clickable view needs both its id here and a
     * matching case below.
     */
    @OnClick({R.id.iv_return, R.id.tv_user_agreement, R.id.tv_privacy_statement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_user_agreement:
                //用户协议
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.tv_privacy_statement:
                //隐私政策
                startActivity(PrivacyStatementActivity.class);
                break;
        }
    }
}
