/*
 * Relays between the collection view and CollectModel: request methods forward to the model, and
 * the model calls the success and getDataListError methods back, which forward to the attached
 * view. The constructor stores the context before creating the model, which reads it from the
 * public activity field when each request starts, then attaches the view.
 */
package com.dalberix.chuanart.module.tab5_mine.t1_collect;

import android.content.Context;

import com.dalberix.chuanart.bean.MindCollectBean;

import java.util.List;

public class CollectPresenter implements CollectContract.IPresenter {

    private CollectContract.IView view;
    private CollectModel model;
    public Context activity;
    private int mUserCollectionSuccess;

    public CollectPresenter(CollectContract.IView view, Context activity) {
        this.activity = activity;
        this.model = new CollectModel(this);
        attachView(view);
    }

    @Override
    public void attachView(CollectContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void getDataList(int pageNum) {
        model.getDataList(pageNum);
    }

    public void getDataListSuccess(MindCollectBean returnBean) {
        view.getDataListSuccess(returnBean);
    }

    public void getDataListError() {
        view.getDataListError();
    }

    public void setRemoveCollect(List<Integer> listBean) {
        model.setRemoveCollect(listBean);
    }

    public void setRemoveCollectSuccess() {
        view.setRemoveCollectSuccess();
    }

    //点赞
    public void setUserLike(String id, int postition, String type) {
        // postition is the adapter row; it passes through the model unchanged and returns to
        // view.setUserLikeSuccess.
        model.setUserLike(id, postition, type);
    }

    public void setUserLikeSuccess(int postition) {
        view.setUserLikeSuccess(postition);
    }

    //收藏
    public void setUserCollection(String id, int postition, String type) {
        model.setUserCollection(id, postition, type);
    }

    public void setUserCollectionSuccess(int postition) {
        view.setUserCollectionSuccess(postition);
    }

}
