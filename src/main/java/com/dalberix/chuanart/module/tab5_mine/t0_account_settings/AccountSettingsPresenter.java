/*
 * Passes upload requests from the view to its model and relays the model's success back to the
 * view. The constructor builds the model around this presenter and then attaches the view. The
 * model's progress dialogs use the public activity Context.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings;

import android.content.Context;

import java.io.File;

public class AccountSettingsPresenter implements AccountSettingsContract.IPresenter {

    public Context activity;
    private AccountSettingsContract.IView view;

    private AccountSettingsModel model;

    public AccountSettingsPresenter(AccountSettingsContract.IView view, Context activity) {
        this.activity = activity;
        this.model = new AccountSettingsModel(this);
        attachView(view);
    }

    @Override
    public void attachView(AccountSettingsContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void getUpload(File file, String savePath, String remark, String limitSize) {
        model.getUpload(file,savePath, remark,limitSize);
    }

    public void UpDataSuccess() {
        view.UpDataSuccess();
    }
}
