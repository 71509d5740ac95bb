/*
 * Presenter for the settings screen. The constructor builds a model and attaches the view, and
 * detachView clears the view. It makes no other calls.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system;

/**
 * 设置
 */
public class SystemPresenter implements SystemContract.IPresenter {
    private   SystemModel model ;
    private SystemContract.IView view;
    public SystemPresenter(SystemContract.IView view) {
        model = new SystemModel(this);
        attachView(view);
    }

    @Override
    public void attachView(SystemContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
