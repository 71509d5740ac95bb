/*
 * Login screen that pages between two sign-in fragments in a tab strip, opens the WeChat login
 * screen on request, and closes itself when an UpDataEvent arrives on EventBus. init reads the
 * caller tag from the "activity" extra, registers for events and builds the tabs. When that tag is
 * "JsonConvert", it wipes the stored preferences and broadcasts an UpDataEvent. The isSelf flag
 * keeps that self-posted event from finishing this screen.
 */
package com.dalberix.chuanart.module.sign;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.sign.sign_wechat.SignWechatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignInActivity extends BaseMvpActivity<SignInContract.IView, SignInPresenter> implements SignInContract.IView {
    /**
     * Caller tag from the "activity" extra; being static, it holds the value of the most recently
     * started instance.
     */
    public static String startModel;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    private TabLayout tab_essence;
    private ViewPager vp_essence;
    private List<String> mTitles;
    private SignInAdapter mAdapter;
    /**
     * True only while logout is posting its own event; closeActivity checks it.
     */
    private boolean isSelf = false;

    @NonNull
    @Override
    public SignInPresenter createPresenter() {
        return new SignInPresenter(this);
    }

    @Override
    protected void init() {
        startModel = getIntent().getStringExtra("activity");
        EventBus.getDefault().register(this);
        initTab();
        if ("JsonConvert".equals(startModel)) {
            logout();
        }
    }

    @Subscribe
    public void closeActivity(UpDataEvent upDataEvent) {
        if (!isSelf) {
            finish();
        }
    }

    private void initTab() {
        tab_essence = findViewById(R.id.tab_essence);
        vp_essence = findViewById(R.id.vp_essence);
        mTitles = new ArrayList<>();
        // Two titles give two pages; SignInAdapter maps page 0 and page 1 to its two fragments.
        mTitles.add("\u5bc6\u7801\u767b\u5f55");
        mTitles.add("\u9a8c\u8bc1\u7801\u767b\u5f55");
        mAdapter = new SignInAdapter(getSupportFragmentManager(), mTitles);
        vp_essence.setAdapter(mAdapter);
        tab_essence.setupWithViewPager(vp_essence);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @OnClick({R.id.iv_close, R.id.iv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_wechat://微信登录
                // Passes its own name under the same "activity" key that init reads here.
                Intent intentWechat = new Intent(this, SignWechatActivity.class);
                intentWechat.putExtra("activity", "SignInActivity");
                startActivity(intentWechat);
                break;
        }
    }

    private void logout() {
        isSelf = true;
        SPStaticUtils.put(SingleCode.User.Token, "");
        SPStaticUtils.clear();
        SPUtils.getInstance().clear();
        // post() reaches every registered subscriber, this activity included, which is why isSelf
        // is set before the call and reset after it.
        EventBus.getDefault().post(new UpDataEvent(true, true, true, true, true));
        isSelf = false;
    }
}
