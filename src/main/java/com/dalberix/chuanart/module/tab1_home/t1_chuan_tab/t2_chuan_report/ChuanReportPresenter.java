/*
 * Passes page requests from ChuanReportActivity to ChuanReportModel and sends the model's results
 * back to the attached view. activity is assigned before the model is built because the model's
 * request callback reads it.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report;

import android.content.Context;

import com.dalberix.chuanart.bean.ChuanReportBean;

public class ChuanReportPresenter implements ChuanReportContract.IPresenter {
    private ChuanReportContract.IView view;
    private ChuanReportModel model;
    public Context activity;

    public ChuanReportPresenter(ChuanReportContract.IView view, Context activity) {
        this.activity = activity;
        this.model = new ChuanReportModel(this);
        attachView(view);
    }

    @Override
    public void attachView(ChuanReportContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getActivityData(int page) {
        model.getActivityData(page);
    }

    public void setActivityData(ChuanReportBean data) {
        view.setActivityData(data);
    }

    public void setActivityDataError() {
        view.setActivityDataError();
    }

}
