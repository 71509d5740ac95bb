/*
 * Minimal presenter for the upload screen: the constructor keeps the context and attaches the
 * view, and detachView drops the view reference; the class does nothing else.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture;

import android.content.Context;

import com.dalberix.chuanart.test.TestContract;

public class UploadPicturePresenter implements TestContract.IPresenter {
    private TestContract.IView view;
    public Context context;

    public UploadPicturePresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }


    @Override
    public void attachView(TestContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
