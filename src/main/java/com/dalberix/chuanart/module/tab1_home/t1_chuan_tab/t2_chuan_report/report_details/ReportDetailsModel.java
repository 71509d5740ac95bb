package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.report_details;

import com.dalberix.chuanart.base_mvp.BaseModel;

/**
 * Makes no requests of its own and only hands its presenter to BaseModel.
 */
public class ReportDetailsModel extends BaseModel<ReportDetailsPresenter> {
    public ReportDetailsModel(ReportDetailsPresenter presenter) {
        super(presenter);
    }
}
