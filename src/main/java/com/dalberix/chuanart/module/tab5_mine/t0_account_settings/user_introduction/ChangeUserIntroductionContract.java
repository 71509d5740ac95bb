/*
 * Declares the view and presenter roles for the introduction screen; the view's one callback,
 * UpDataSuccess, reports a finished save.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_introduction;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class ChangeUserIntroductionContract {
    interface IView extends IBaseView{
        void UpDataSuccess();
    }
    interface IPresenter extends IBasePresenter<IView> {
    }
}
