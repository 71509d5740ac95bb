/*
 * Declares the two roles of the report screen: the view receives either one page of data or an
 * error signal, and the presenter adds nothing beyond attach and detach.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.ChuanReportBean;

public class ChuanReportContract {
    interface IView extends IBaseView {
        void setActivityData(ChuanReportBean data);
        void setActivityDataError();
    }

    interface IPresenter extends IBasePresenter<IView> {

    }

}
