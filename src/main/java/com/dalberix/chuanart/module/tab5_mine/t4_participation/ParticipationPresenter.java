/*
 * Holds the participation screen's view and a model that is given this presenter. The constructor
 * creates the model first and then attaches the view. detachView sets the view to null, so code
 * running after it cannot rely on a view.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation;

public class ParticipationPresenter implements ParticipationContract.IPresenter{
    private ParticipationContract.IView view;
    private ParticipationModel model;

    public ParticipationPresenter(ParticipationContract.IView view) {
        this.model = new ParticipationModel(this);
        attachView(view);
    }

    @Override
    public void attachView(ParticipationContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
