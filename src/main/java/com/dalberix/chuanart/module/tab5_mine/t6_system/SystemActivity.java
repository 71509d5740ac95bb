/*
 * Settings screen. init shows the image cache size and the app's version name, and onViewClicked
 * routes taps on the bound views. The clean row wipes the cache through GlideCacheUtil and resets
 * its label. The about row opens AboutChuanActivity with the stored version name, and the feedback
 * row opens UserFeedbackActivity. The presenter and model carry no logic for this screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.module.tab5_mine.t6_system.about_chuan.AboutChuanActivity;
import com.dalberix.chuanart.module.tab5_mine.t6_system.user_feedback.UserFeedbackActivity;
import com.dalberix.chuanart.utils.GlideCacheUtil;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 设置
 */
public class SystemActivity extends BaseMvpActivity<SystemContract.IView, SystemPresenter> implements SystemContract.IView {


    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.rl_clean)
    RelativeLayout mRlClean;
    @BindView(R.id.rl_version)
    RelativeLayout mRlVersion;
    @BindView(R.id.rl_chuan)
    RelativeLayout mRlChuan;
    @BindView(R.id.rl_feedback)
    RelativeLayout mRlFeedback;
    @BindView(R.id.tv_clean)
    TextView mTvClean;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    /**
     * Set in init and read later by the about-row click, so init must run before that click.
     */
    private String mVersionName;

    @Override
    @NonNull
    public SystemPresenter createPresenter() {
        return new SystemPresenter(this);
    }

    @Override
    protected void init() {
        //获取缓存
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        // The size text comes straight from GlideCacheUtil; its format is whatever that helper
        // returns.
        mTvClean.setText(cacheSize);

        //版本
        mVersionName = getVersionName();
        Log.e(TAG,"版本 :"+mVersionName);
        mTvVersion.setText(mVersionName);

    }

    /**
     * view_line and rl_version do nothing. tv_title matches no case, so a tap on it also does
     * nothing.
     */
    @OnClick({R.id.iv_return, R.id.tv_title, R.id.rl_clean, R.id.rl_version, R.id.rl_chuan, R.id.rl_feedback, R.id.view_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_line:
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_clean:
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                // The label is set to a fixed "0.0KB" instead of measuring the cache again after
                // clearing it.
                mTvClean.setText("0.0KB");
                ShowUtil.Toast("已清理缓存");
                break;
            case R.id.rl_version:
                break;
            case R.id.rl_chuan:
                Intent intent = new Intent(this, AboutChuanActivity.class);
                // AboutChuanActivity receives the name under the key "versionName".
                intent.putExtra("versionName",mVersionName);
                startActivity(intent);
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, UserFeedbackActivity.class));
                break;
        }
    }


    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersionName() {
        // Flag 0 requests no optional package details; only versionName is read.
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.versionName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_activity_system;
    }
}
