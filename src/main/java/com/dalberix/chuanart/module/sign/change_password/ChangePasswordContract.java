/*
 * Declares the callbacks the activity implements so the presenter can report the outcome of code
 * requests, code checks and password changes.
 */
package com.dalberix.chuanart.module.sign.change_password;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

/**
 * 描述：使用说明：契约类
 */
public class ChangePasswordContract {
    interface IView extends IBaseView {

        void failSetPassword();

        void checkSMSCodeSuccess();

        void successSetPassword();

        void smsdodeSuccess();

    }

    interface IPresenter extends IBasePresenter<IView> {


    }
}
