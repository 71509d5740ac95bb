/*
 * Sits between the activity and the model. The activity calls getPaintDetails, which the model
 * turns into a network request. The model's success callback comes back through
 * getPaintDetailsSuccess and is forwarded to whatever view is attached at that moment.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all;

import android.content.Context;

import com.dalberix.chuanart.bean.PainterDetailsBean;

public class PainterDrawAllPresenter implements PainterDrawAllContract.IPresenter {
    private PainterDrawAllContract.IView view;
    /**
     * Public so that the model can read it when it builds its DialogCallback.
     */
    public Context activity;
    private PainterDrawAllModel model;

    public PainterDrawAllPresenter(PainterDrawAllContract.IView view, Context activity) {
        this.activity = activity;
        // The model keeps only this presenter, so it can be created before the view is attached.
        model = new PainterDrawAllModel(this);
        attachView(view);
    }

    @Override
    public void attachView(PainterDrawAllContract.IView iView) {
        this.view = iView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getPaintDetails(String pId) {
        model.getPaintDetails(pId);

    }

    public void getPaintDetailsSuccess(PainterDetailsBean bean) {
        view.getPaintDetailsSuccess(bean);


    }
}
