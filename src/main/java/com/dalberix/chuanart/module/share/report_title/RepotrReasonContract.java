/*
 * Declares the view and presenter roles for the report-reason screen; both add nothing to their
 * base interfaces.
 */
package com.dalberix.chuanart.module.share.report_title;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class RepotrReasonContract {
    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
