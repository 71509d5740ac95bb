/*
 * Declares the three callbacks that the WeChat sign-in view receives from its presenter: the login
 * result, the loaded telephone, and the bind outcome.
 */
package com.dalberix.chuanart.module.sign.sign_wechat;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.SignBean;

public class SignWechatContract {
    interface IView extends IBaseView {
        void getUserCountentSuccess(SignBean data);
        void getUserDataSuccess(String telephone);
        void getBindWechatBack(int resultCode,Object obj);
    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
