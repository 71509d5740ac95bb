/*
 * Relays between BindMobileActivity and BindMobileModel. The request methods forward the phone,
 * code and type to the model, and the result methods forward the outcome to the attached view. The
 * public activity context is what the model hands to each DialogCallback.
 */
package com.dalberix.chuanart.module.sign.bind_mobile;

import android.content.Context;

/**
 * BindMobilePresenter
 */
public class BindMobilePresenter implements BindMobileContract.IPresenter {
    private BindMobileContract.IView view;
    private BindMobileModel model;
    public Context activity;


    public BindMobilePresenter(BindMobileContract.IView view, Context context) {
        // Set before the model is built; the model reads it each time it starts a request.
        this.activity = context;
        this.model = new BindMobileModel(this);
        this.attachView(view);
    }

    @Override
    public void attachView(BindMobileContract.IView iView) {
        this.view = iView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void getSMSCode(String phone, String type) {
        model.getSMSCode(phone, type);
    }

    @Override
    public void getSMSCode(int msg) {
        view.getSMSCode(msg);
    }

    public void setBindMobile(String phone, String code) {
        model.setBindMobile(phone, code);
    }

    public void setBindMobileSuccess() {
        view.setBindMobileSuccess();
    }

    public void getUserData() {
        model.getUserData();
    }

    public void getUserDataSuccess() {
        view.getUserDataSuccess();
    }
}
