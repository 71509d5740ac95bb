/*
 * Relays between view and model: page requests go to the model, and its results go to whichever
 * view is attached. The constructor builds the model with this presenter as its callback target,
 * then attaches the given view; detachView clears it.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity;

import android.app.Activity;

import com.dalberix.chuanart.bean.HomeChuanActivityBean;

public class HotChuanPresenter implements HotChuanContract.IPresenter {
    private HotChuanContract.IView view ;
    private HotChuanModel model ;

    public HotChuanPresenter(HotChuanContract.IView _view , Activity activity){
        model = new HotChuanModel(this, activity);
        attachView(_view);
    }

    @Override
    public void attachView(HotChuanContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * 获取最新传习馆活动
     */
    public void getActivityData(int page) {
        model.getActivityData(page);
    }

    public void setActivityData(HomeChuanActivityBean chuanActivityBean) {
        view.setActivityData(chuanActivityBean);
    }

    public void setActivityDataError() {
        view.setActivityDataError();
    }
}
