/*
 * Declares the view and presenter roles for the rename screen; UpDataSuccess is the view's single
 * signal that the rename finished.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_name;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class ChangeUserNameContract {
    interface IView extends IBaseView{
        void UpDataSuccess();
    }
    interface IPresenter extends IBasePresenter<IView> {
    }
}
