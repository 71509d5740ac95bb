/*
 * Presenter that only holds the view between attachView and detachView; the model it builds keeps
 * a reference back to it.
 */
package com.dalberix.chuanart.module.web;

public class WebPresenter implements WebContract.IPresenter {

    private WebContract.IView view;
    private WebModel model;

    public WebPresenter(WebContract.IView view) {
        model = new WebModel(this);
        attachView(view);
    }

    @Override
    public void attachView(WebContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
