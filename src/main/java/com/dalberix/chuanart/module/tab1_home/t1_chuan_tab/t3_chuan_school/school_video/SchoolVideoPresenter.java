/*
 * Sits between the school video view and SchoolVideoModel. View requests are passed on to the
 * model, and the model's success callbacks come back here and go to the attached view. The Context
 * kept in activity is what the model gives to its request callbacks.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video;

import android.content.Context;

import com.dalberix.chuanart.bean.HomeSchoolCourseBean;

public class SchoolVideoPresenter implements SchoolVideoContract.IPresenter {
    private SchoolVideoContract.IView view;
    private SchoolVideoModel model;
    public Context activity;

    public SchoolVideoPresenter(SchoolVideoActivity activity, Context context) {
        this.activity = context;
        model = new SchoolVideoModel(this);
        attachView(activity);
    }

    @Override
    public void attachView(SchoolVideoContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getListData(String pId) {
        model.getListData(pId);
    }

    /**
     * Assumes a view is attached; after detachView the view field is null.
     */
    public void getListDataSuccess(HomeSchoolCourseBean mData) {
        view.getListDataSuccess(mData);
    }

    /**
     * 点赞
     */
    public void setUserLike(String pId, String type) {
        model.setUserLike(pId, type);
    }

    public void setUserLikeSuccess() {
        view.setUserLikeSuccess();
    }
}
