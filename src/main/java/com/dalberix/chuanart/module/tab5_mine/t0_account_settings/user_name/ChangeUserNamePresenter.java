/*
 * Connects the rename screen to its model. changeUserName forwards the name unchanged, and
 * UpDataSuccess forwards the model's success to the attached view.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_name;

import android.content.Context;

public class ChangeUserNamePresenter implements ChangeUserNameContract.IPresenter {

    private ChangeUserNameContract.IView view;
    public Context activity;
    private ChangeUserNameModel model;

    /**
     * activity is public because the model reads it whenever it creates a request dialog.
     */
    public ChangeUserNamePresenter(ChangeUserNameContract.IView view, Context activity) {
        this.activity = activity;
        this.model = new ChangeUserNameModel(this);
        attachView(view);
    }

    @Override
    public void attachView(ChangeUserNameContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void changeUserName(String name) {
        model.changeUserName(name);
    }

    public void UpDataSuccess() {
        view.UpDataSuccess();
    }
}
