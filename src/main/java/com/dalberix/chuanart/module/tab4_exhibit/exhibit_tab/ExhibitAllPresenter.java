/*
 * Links the view and ExhibitAllModel. getData starts the request, and the model later calls
 * getDataSuccess, which hands the bean to the view currently attached.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab;

import android.content.Context;

import com.dalberix.chuanart.bean.ExhibitFragmentBean;

public class ExhibitAllPresenter implements ExhibitAllContract.IPresenter {
    /**
     * Public because the model reads it to build its dialog callback.
     */
    public Context activity;
    private ExhibitAllContract.IView view;
    private ExhibitAllModel model;

    public ExhibitAllPresenter(ExhibitAllContract.IView view , Context context) {
        activity = context;
        this.model = new ExhibitAllModel(this);
        attachView(view);
    }

    @Override
    public void attachView(ExhibitAllContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getData(String eId) {
        model.getData(eId);
    }

    public void getDataSuccess(ExhibitFragmentBean date) {
        view.getDataSuccess(date);
    }
}
