/*
 * Shows the user agreement screen from the tab1_user_agreement layout and closes it when the
 * return button is tapped; it builds its own presenter, and its init step does nothing.
 */
package com.dalberix.chuanart.module.sign.user_agreement;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseMvpActivity<UserAgreementContract.IView, UserAgreementPresenter> implements UserAgreementContract.IView {

    @NonNull
    @Override
    public UserAgreementPresenter createPresenter() {
        // The presenter receives this activity as its view when it is built, so it is attached
        // from the start.
        return new UserAgreementPresenter(this);
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        // The binding also routes clicks here, so the id check keeps any other view from closing
        // the screen.
        if (view.getId() == R.id.iv_return) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_user_agreement;
    }

}
