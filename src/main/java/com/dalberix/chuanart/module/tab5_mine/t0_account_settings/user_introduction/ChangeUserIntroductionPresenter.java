/*
 * Relays between the introduction screen and its model. The screen's save call is passed straight
 * to the model, and the model's success is passed back to the attached view.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_introduction;

import android.content.Context;

public class ChangeUserIntroductionPresenter implements ChangeUserIntroductionContract.IPresenter {

    private ChangeUserIntroductionContract.IView view;
    public Context activity;
    private ChangeUserIntroductionModel model;

    public ChangeUserIntroductionPresenter(ChangeUserIntroductionContract.IView view, Context activity) {
        this.activity = activity;
        // The model is created before attachView and keeps this presenter so it can read activity
        // and call UpDataSuccess later.
        this.model = new ChangeUserIntroductionModel(this);
        attachView(view);
    }

    @Override
    public void attachView(ChangeUserIntroductionContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void changeUserIntroduction(String selfIntroduction) {
        model.changeUserIntroduction(selfIntroduction);
    }

    public void UpDataSuccess() {
        view.UpDataSuccess();
    }
}
