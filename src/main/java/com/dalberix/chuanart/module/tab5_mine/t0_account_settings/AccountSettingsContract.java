/*
 * Declares this screen's presenter and view roles; the view gets one callback after the new avatar
 * is saved.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class AccountSettingsContract {

    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView{

        void UpDataSuccess();
    }
}
