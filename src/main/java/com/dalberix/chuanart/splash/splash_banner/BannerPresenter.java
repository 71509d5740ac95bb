/*
 * Presenter that holds the banner view and forwards results to it. Both forwarding methods hide
 * the loading indicator before delivering a message or a picture list.
 */
package com.dalberix.chuanart.splash.splash_banner;

import com.dalberix.chuanart.splash.splash_banner.util.PictureParser;

import java.util.ArrayList;

public class BannerPresenter implements BannerContract.IPresenter {
    private BannerContract.IView view;
    /**
     * The model is built during field initialization, before the constructor attaches the view.
     */
    private BannerModel model = new BannerModel(this);

    public BannerPresenter(BannerContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView(BannerContract.IView IView) {
        view = IView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void showMsg(String msg) {
        // Requires an attached view, since detachView sets it to null.
        view.dismiss();
        view.showMsg(msg);
    }

    private Object mPicture;

    public void onPictureSuccess(ArrayList<PictureParser> list) {
        view.dismiss();
        view.onPictureSuccess(list);
    }


}
