/*
 * Presenter for the sign-in screen that creates its model and stores the view, adding no behavior
 * beyond attaching and detaching that view.
 */
package com.dalberix.chuanart.module.sign;

/**
 * SignInPresenter
 */
public class SignInPresenter implements SignInContract.IPresenter {
    private SignInContract.IView view;
    private SignInModel model;

    public SignInPresenter(SignInContract.IView view) {
        this.model=new SignInModel(this);
        this.attachView(view);
    }

    @Override
    public void attachView(SignInContract.IView iView) {
        this.view = iView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
