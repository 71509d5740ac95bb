/*
 * Presenter for the appointment screen. It owns an AppointmentModel and keeps its view reference
 * from attachView until detachView clears it.
 */
package com.dalberix.chuanart.module.tab5_mine.t3_appointment;

/**
 * desc: 我的预约 - p层
 */

public class AppointmentPresenter implements AppointmentContract.IPresenter {
    private AppointmentContract.IView view;
    /**
     * Field initializers run before the constructor body, so the model receives this presenter
     * before any view is attached.
     */
    private AppointmentModel model = new AppointmentModel(this);

    public AppointmentPresenter(AppointmentContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView(AppointmentContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
