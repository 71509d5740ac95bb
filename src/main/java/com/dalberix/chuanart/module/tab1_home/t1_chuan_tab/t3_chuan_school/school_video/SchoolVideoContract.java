/*
 * MVP contract for the school video screen: the view receives course data and the result of a
 * follow request, and the presenter adds nothing beyond IBasePresenter.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.HomeSchoolCourseBean;

public class SchoolVideoContract {
    interface IView extends IBaseView {
        void getListDataSuccess(HomeSchoolCourseBean listBean);

        void setUserLikeSuccess();

    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
