/*
 * Declares what the school list view receives from its presenter: one page of loaded data, or a
 * signal that the request failed.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.HomeSchoolBean;

public class ChuanSchoolContract {

    interface IView extends IBaseView {
        void setActivityData(HomeSchoolBean data);
        void setActivityDataError();
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
