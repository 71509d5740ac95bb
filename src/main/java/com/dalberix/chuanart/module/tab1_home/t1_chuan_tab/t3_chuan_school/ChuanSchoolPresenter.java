/*
 * Presenter that passes page requests for the activity list to ChuanSchoolModel and hands the
 * model's results or errors to the attached view. The model receives this presenter in its
 * constructor.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school;

import android.content.Context;

import com.dalberix.chuanart.bean.HomeSchoolBean;

public class ChuanSchoolPresenter implements ChuanSchoolContract.IPresenter {

    private ChuanSchoolContract.IView view;

    private ChuanSchoolModel model;
    public Context activity;

    public ChuanSchoolPresenter(ChuanSchoolContract.IView view, Context activity) {
        this.activity = activity;
        model = new ChuanSchoolModel(this);
        attachView(view);
    }

    @Override
    public void attachView(ChuanSchoolContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getActivityData(int page) {
        model.getActivityData(page);
    }

    /**
     * Dereferences the view directly, so it must only be called between attachView and detachView.
     */
    public void setActivityData(HomeSchoolBean body) {
        view.setActivityData(body);
    }

    public void setActivityDataError() {
        view.setActivityDataError();
    }
}
