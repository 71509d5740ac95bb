/*
 * Presenter that both detail activities create in createPresenter. The constructor builds its
 * model before attaching the given view. detachView clears the view reference so the presenter no
 * longer points at a finished screen. The screens' data is loaded by the activities themselves,
 * not through this class.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation.detail;

public class ParticipationDetailPresenter implements ParticipationDetailContract.IPresenter {

    private ParticipationDetailContract.IView view;

    private ParticipationDetailModel model;

    public ParticipationDetailPresenter(ParticipationDetailContract.IView view) {
        model = new ParticipationDetailModel(this);
        attachView(view);
    }

    @Override
    public void attachView(ParticipationDetailContract.IView iView) {
        this.view = iView;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
