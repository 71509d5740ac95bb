/*
 * Sits between the activity and ChangePasswordModel: request methods delegate straight to the
 * model, and the model's result callbacks are forwarded unchanged to the attached view.
 */
package com.dalberix.chuanart.module.sign.change_password;

import android.app.Activity;

/**
 * 描述：使用说明:控制类
 */

public class ChangePasswordPresenter implements ChangePasswordContract.IPresenter {
    private ChangePasswordContract.IView view;
    private ChangePasswordModel model;

    /**
     * The model is created before the view is attached, and the activity passes itself as both
     * view and activity.
     */
    public ChangePasswordPresenter(ChangePasswordContract.IView view, Activity activity) {
        model = new ChangePasswordModel(this, activity);
        attachView(view);
    }



    @Override
    public void attachView(ChangePasswordContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void getSMSCode(String mobile, String type) {
        model.getSMSCode(mobile,type);
    }

    public void setPassword(String mobile, String smsCode, String pwd) {
        model.setPassword(mobile,smsCode,pwd);
    }

    /**
     * The forwarding methods use view directly, so results must arrive after attachView and before
     * detachView sets it to null.
     */
    public void successSetPassword() {
        view.successSetPassword();
    }

    public void failSetPasword() {
        view.failSetPassword();
    }

    public void checkSMSCode(String mobile, String smsCode, String pwd) {
        model.checkSMSCode(mobile,smsCode,pwd);
    }

    public void checkSMSCodeSuccess() {
        view.checkSMSCodeSuccess();
    }

    public void smsdodeSuccess() {
        view.smsdodeSuccess();
    }
}
