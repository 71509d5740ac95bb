/*
 * Declares the empty view and presenter interfaces that bind the privacy statement activity and
 * presenter to the base MVP types.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.privacy_statement;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class PrivacyStatementContract {
    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<PrivacyStatementContract.IView> {
    }
}
