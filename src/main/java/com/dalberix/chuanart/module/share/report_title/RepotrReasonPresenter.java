/*
 * Presenter for the report-reason screen. On construction it creates a model tied to itself and
 * attaches the given view, which it holds until detachView clears it.
 */
package com.dalberix.chuanart.module.share.report_title;

public class RepotrReasonPresenter implements RepotrReasonContract.IPresenter {

    private RepotrReasonModel model;
    private RepotrReasonContract.IView view;

    /**
     * Attaches the view during construction, so attachView does not need a separate call after
     * createPresenter.
     */
    public RepotrReasonPresenter(RepotrReasonContract.IView view) {
        model = new RepotrReasonModel(this);
        this.attachView(view);
    }

    @Override
    public void attachView(RepotrReasonContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // After this, the presenter no longer refers to the activity.
        view = null;
    }
}
