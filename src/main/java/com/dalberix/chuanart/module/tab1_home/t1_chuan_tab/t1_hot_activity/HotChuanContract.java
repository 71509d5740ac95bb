/*
 * Declares the two callbacks the view receives for the activity-list request, one with the parsed
 * reply and one on failure, plus a presenter type bound to that view.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.HomeChuanActivityBean;

public class HotChuanContract {
    interface IView extends IBaseView {
        void setActivityData(HomeChuanActivityBean chuanActivityBean);
        void setActivityDataError();
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
