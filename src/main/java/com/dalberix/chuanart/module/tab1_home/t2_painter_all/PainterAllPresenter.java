/*
 * Passes painter-profile requests from the view to a PainterAllModel and passes successful results
 * back to the view. The model is built in the constructor with this presenter. The model reads the
 * public activity field whenever it creates a request callback.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all;

import android.content.Context;

import com.dalberix.chuanart.bean.MindPainterBaseinfoBean;

public class PainterAllPresenter implements PainterAllContract.IPresenter {
    private PainterAllContract.IView view;
    private PainterAllModel model;
    public Context activity;

    public PainterAllPresenter(PainterAllContract.IView view, Context activity) {
        this.activity = activity;
        model = new PainterAllModel(this);
        attachView(view);
    }

    @Override
    public void attachView(PainterAllContract.IView view) {//view赋值
        this.view = view;
    }

    @Override
    public void detachView() {//view置空
        this.view = null;
    }

    /**
     * 画家详情
     **/
    public void getListData(String uId) {
        model.getListData(uId);
    }

    /**
     * This is called by the model on success and needs an attached view, because detachView sets
     * view to null.
     */
    public void getListDataSuccess(MindPainterBaseinfoBean data) {
        view.getListDataSuccess(data);
    }
    /**
     * 关注画家
     */
    public void setUserLike(String uId,String state) {
        model.setUserLike(uId,state);
    }
    public void setUserLikeSuccess() {
        view.setUserLikeSuccess();
    }

}
