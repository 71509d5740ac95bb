/*
 * Routes sign-up actions from the view to SignUpModel and passes the registration result back. The
 * activity is stored before the model is built because the model's dialogs read it.
 * setUserSignUpSuccess needs the view to still be attached.
 */
package com.dalberix.chuanart.module.sign.sign_up;

import android.content.Context;

/**
 * MVP模式   处理通信View与Model ,让Model成为View的助理者
 */
public class SignUpPresenter implements SignUpContract.IPresenter {
    private SignUpContract.IView view;
    private SignUpModel model;
    /**
     * The field is public because SignUpModel reads it to host its request dialogs.
     */
    public Context activity;

    public SignUpPresenter(SignUpContract.IView view, Context activity) {
        this.activity=activity;
        model=new SignUpModel(this);
        attachView(view);
    }

    @Override
    public void attachView(SignUpContract.IView view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    public void getSMSCode(String telephone, String smsCodeType) {
        model.getSMSCode(telephone,smsCodeType);
    }

    public void getUserSignUp(String telephone, String password, String authCode){
        model.setUserSignUp(telephone,password,authCode);
    }

    public void setUserSignUpSuccess(){
        view.setUserSignUpSuccess();
    }
}
