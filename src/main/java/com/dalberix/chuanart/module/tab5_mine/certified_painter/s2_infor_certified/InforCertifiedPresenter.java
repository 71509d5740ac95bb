/*
 * Holds the view reference for the basic-information screen and builds its model. attachView runs
 * in the constructor, and detachView sets the reference back to null.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s2_infor_certified;

public class InforCertifiedPresenter implements InforCertifiedContract.IPresenter {

    private InforCertifiedContract.IView view;
    private InforCertifiedModel model;

    public InforCertifiedPresenter(InforCertifiedContract.IView view) {
        this.model = new InforCertifiedModel(this);
        attachView(view);
    }

    @Override
    public void attachView(InforCertifiedContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
