/*
 * Keeps a reference to the report detail view, set by attachView from the constructor and cleared
 * by detachView. It also creates a model that issues no calls.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.report_details;

public class ReportDetailsPresenter implements ReportDetailsContract.IPresenter {

    private ReportDetailsContract.IView view;
    /**
     * Field initializers run before the constructor body, so the model receives this presenter
     * before any view is attached.
     */
    private ReportDetailsModel model = new ReportDetailsModel(this);

    public ReportDetailsPresenter(ReportDetailsContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView(ReportDetailsContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
