/*
 * Connects the main screen to its model. Screen actions call into MainModel. The model is built
 * with a reference to this presenter and reports back through getVersionSuccess, getDeviceLogError
 * and setUnreadMessage, and each of these forwards straight to the attached view.
 */
package com.dalberix.chuanart.module.main;

import android.content.Context;

import com.dalberix.chuanart.bean.HomeAppVersionBean;

public class MainPresenter implements MainContract.IPresenter {
    private MainContract.IView view;
    private MainModel model;
    /**
     * Stored before the model is created, so MainModel can already read it from inside its
     * constructor.
     */
    public Context activity;


    public MainPresenter(MainContract.IView mView, Context mActivity) {
        activity = mActivity;
        // The model receives this presenter so that it can call the forwarding methods below.
        this.model = new MainModel(this);
        attachView(mView);
    }

    @Override
    public void attachView(MainContract.IView mView) {
        view = mView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void showMsg(String msg){
        view.showMsg(msg);
    }

    public void showLoading() {
    }

    /**
     * 获取设备信息
     */
    public void getDeviceLog() {
        model.getDeviceLog();
    }

    /**
     * 获取App升级版本号
     */
    public void getVersion() {
        model.getVersion();
    }

    public void getVersionSuccess(HomeAppVersionBean version) {
        view.getVersionSuccess(version);
    }

    public void getDeviceLogError() {
        view.getDeviceLogError();
    }

    /**
     * 查询未读消息数量
     */
    public void getUnreadMessage() {
        model.getUnreadMsg();
    }

    /**
     * The count is handed on unchanged to the view's getUnreadMessage callback.
     */
    public void setUnreadMessage(int count) {
        view.getUnreadMessage(count);
    }

}
