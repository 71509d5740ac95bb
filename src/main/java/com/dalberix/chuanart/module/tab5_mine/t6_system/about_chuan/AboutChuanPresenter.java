/*
 * Presenter for the about screen: the constructor builds its model and stores the view, which
 * detachView later sets to null; it holds no other logic.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.about_chuan;

public class AboutChuanPresenter implements AboutChuanContract.IPresenter {

    private AboutChuanModel model;
    private AboutChuanContract.IView view;


    public AboutChuanPresenter(AboutChuanContract.IView aboutChuanView) {
        model = new AboutChuanModel(this);
        attachView(aboutChuanView);
    }

    @Override
    public void attachView(AboutChuanContract.IView iView) {
        this.view = iView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
