/*
 * Declares the callbacks the presenter forwards to the screen after uploads and report requests,
 * and the presenter's attach type.
 */
package com.dalberix.chuanart.module.share.report_content;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class ReportContentContract {

    interface IView extends IBaseView {
        void upPictureFileSuccess();

        void setUserReportSuccess();

        void opreateSuccess();
    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
