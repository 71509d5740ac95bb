/*
 * Connects the feedback screen to UserFeedbackModel. Calls from the view are passed on to the
 * model, and the model's callbacks are passed back to the view. The public activity field is the
 * Context that the model reads when it builds its dialog callbacks.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.user_feedback;

import android.content.Context;

import java.util.HashMap;

public class UserFeedbackPresenter implements UserFeedbackContract.IPresenter {
    private UserFeedbackContract.IView view;
    private UserFeedbackModel model;
    public Context activity;

    public UserFeedbackPresenter(UserFeedbackContract.IView view, Context activity) {
        this.activity = activity;
        // The model receives this presenter and later uses it both to reach activity and to report
        // results.
        this.model = new UserFeedbackModel(this);
        attachView(view);
    }

    @Override
    public void attachView(UserFeedbackContract.IView view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        // The result-forwarding methods below call view without a null check, so the view has to
        // stay attached until pending requests finish.
        this.view=null;
    }

    public void setUserReport(String s_platform,
                              String s_reason,
                              String s_reportType,
                              String s_reportId,
                              String s_describes,
                              String s_images,
                              String s_feedbackType,
                              String s_linkMethod) {
        model.setUserReport( s_platform,
                 s_reason,
                 s_reportType,
                 s_reportId,
                 s_describes,
                 s_images,
                 s_feedbackType,
                 s_linkMethod);
    }

    public void setUserReportSuccess() {
        view.setUserReportSuccess();
    }

    public void upLoadFile(HashMap<String, String> map, String userHeadPicture, String remarks, String size) {
        // Starts the sequential upload chain. upPictureFileSuccess arrives only after every file
        // has uploaded.
        model.upLoadFile( map,  userHeadPicture,  remarks,  size);
    }

    public void upPictureFileSuccess() {
        view.upPictureFileSuccess();
    }

    public void opreateSuccess() {
        // The model calls this after a finished report and after any failed request, so the view
        // can treat it as the end of an operation.
        view.opreateSuccess();
    }
}
