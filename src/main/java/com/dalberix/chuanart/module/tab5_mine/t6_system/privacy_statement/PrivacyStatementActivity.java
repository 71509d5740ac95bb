/*
 * Shows the privacy statement layout; init does no setup, and the only handled tap is the return
 * button, which closes the screen. The presenter comes from createPresenter, built with this
 * activity as its view.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.privacy_statement;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;

/**
 * des:隐私策略
 */
public class PrivacyStatementActivity extends BaseMvpActivity<PrivacyStatementContract.IView, PrivacyStatementPresenter> implements PrivacyStatementContract.IView {

    @NonNull
    @Override
    public PrivacyStatementPresenter createPresenter() {
        return new PrivacyStatementPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_privacy_statement;
    }

    @Override
    protected void init() {

    }


    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        // A single case for now; another clickable id needs adding both to the OnClick annotation
        // and here.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }
}
