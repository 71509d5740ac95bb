package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.report_details;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

/**
 * Pairs an empty view interface with an empty presenter interface, so this screen adds nothing to
 * the base MVP contracts.
 */
public class ReportDetailsContract {
    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
