/*
 * Relays calls between screen and model: the view's upload and report requests go to the model it
 * builds, and the model's callbacks go back to the attached view. It exposes the activity Context
 * publicly for the model's request callbacks. The forwarding methods read view without a check, so
 * they expect attachView to have run and detachView not yet.
 */
package com.dalberix.chuanart.module.share.report_content;

import android.content.Context;

import java.util.HashMap;

public class ReportContentPresenter implements ReportContentContract.IPresenter {

    private ReportContentContract.IView view;
    private ReportContentModel model;
    public Context activity;

    public ReportContentPresenter(ReportContentContract.IView view, Context activity) {
        this.activity = activity;
        // The model is built before the view is attached; it only keeps this presenter, so the
        // order does not matter for construction.
        this.model = new ReportContentModel(this);
        attachView(view);
    }

    @Override
    public void attachView(ReportContentContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void upLoadFile(HashMap<String, String> fileMap, String userHeadPicture, String remarks, String size) {
        model.upLoadFile(fileMap, userHeadPicture, remarks, size);
    }

    /**
     * These three callbacks run from network responses, possibly after the screen has gone.
     */
    public void upPictureFileSuccess() {
        view.upPictureFileSuccess();
    }

    public void setUserReportSuccess() {
        view.setUserReportSuccess();
    }

    public void setUserReport(String platform, String reason, String reportType, String reportId, String describes, String images, String feedbackType, String linkMethod){
        model.setUserReport(platform,reason,reportType,reportId,describes,images,feedbackType,linkMethod);
    }

    public void opreateSuccess() {
        view.opreateSuccess();
    }
}
