/*
 * Presenter for the agreement screen that keeps a reference to its view and a model.
 */
package com.dalberix.chuanart.module.sign.user_agreement;

public class UserAgreementPresenter implements UserAgreementContract.IPresenter{

    private UserAgreementContract.IView view;
    private UserAgreementModel model;

    public UserAgreementPresenter(UserAgreementContract.IView view){
        // The model is created before the view is attached and gets this presenter.
        model = new UserAgreementModel(this);
        attachView(view);
    }

    @Override
    public void attachView(UserAgreementContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // After detachView the view field is null until attachView is called again.
        this.view = null;
    }
}
