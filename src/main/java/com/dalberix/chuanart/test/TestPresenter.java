/*
 * Presenter that stores the test view and a context given at construction. detachView clears the
 * view but keeps the context.
 */
package com.dalberix.chuanart.test;

import android.content.Context;

public class TestPresenter implements TestContract.IPresenter {
    private TestContract.IView view;
    public Context context;

    public TestPresenter(TestContract.IView view, Context context) {
        this.context = context;
        this.attachView(view);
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
