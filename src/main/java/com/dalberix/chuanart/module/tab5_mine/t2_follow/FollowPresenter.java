/*
 * Relays between the followed-artists screen and its model. The constructor stores the context,
 * creates the model with itself as owner and attaches the view. Requests from the view go straight
 * to the model, and the model's results are forwarded to the view. No data is held here besides
 * these references.
 */
package com.dalberix.chuanart.module.tab5_mine.t2_follow;

import android.content.Context;

import com.dalberix.chuanart.bean.MindFollowBean;

/**
 * 用户收藏
 * Describe：This is FollowPresenter
 */
public class FollowPresenter implements FollowContract.IPresenter {

    /**
     * Public so the model can pass it to its request dialogs.
     */
    public Context activity;
    private FollowContract.IView view;
    private FollowModel model;

    public FollowPresenter(FollowContract.IView view, Context activity) {
        this.activity = activity;
        // The model keeps this presenter and calls back into it when a request finishes.
        this.model = new FollowModel(this);
        attachView(view);
    }

    @Override
    public void attachView(FollowContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // The forwarding methods below use the view without a null check, so they need it
        // attached.
        this.view = null;
    }

    /**
     * 获取列表
     */
    public void getDataList(int page) {
        model.getDataList(page);
    }

    public void getDataListSuccess(MindFollowBean mind) {
        view.getDataListSuccess(mind);
    }

    public void getDataListError() {
        view.getDataListError();
    }

    public void setRemoveFollow(String artistId, String type) {
        model.setRemoveFollow(artistId, type);
    }

    public void setRemoveFollowSuccess() {
        view.setRemoveFollowSuccess();
    }


}
