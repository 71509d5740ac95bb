/*
 * Sits between the filter view and SearchFilterModel. The constructor creates the model with this
 * presenter and then attaches the view. getData starts the model's request, and the model later
 * calls getDataSuccess, which hands the bean to whatever view is attached at that moment.
 */
package com.dalberix.chuanart.module.tab2_draw.search;

import android.content.Context;

import com.dalberix.chuanart.bean.DrawFilterBean;

public class SearchFilterPresenter implements SearchFilterContract.IPresenter {

    /**
     * The model reads this public context to build its dialog callback.
     */
    public Context activity;
    private SearchFilterModel model;
    private SearchFilterContract.IView view;

    public SearchFilterPresenter(SearchFilterContract.IView view, Context context) {
        this.activity = context;
        model = new SearchFilterModel(this);
        attachView(view);
    }

    @Override
    public void attachView(SearchFilterContract.IView iView) {
        view = iView;
    }

    @Override
    public void detachView() {
        view = null;
    }


    public void getData() {
        model.getData();
    }

    public void getDataSuccess(DrawFilterBean drawFilterBean) {
        view.getDataSuccess(drawFilterBean);
    }
}
