/*
 * Pairs the sign-up view and presenter: the view needs only a success callback, and the presenter
 * adds nothing to the base contract.
 */
package com.dalberix.chuanart.module.sign.sign_up;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

/**
 * MVP模式  契约类 对View和Presenter的统一管理,规范他们之间对应的方法
 */
public class SignUpContract {

    /**
     * view 接口
     */
    interface IView extends IBaseView {
        void setUserSignUpSuccess();
    }

    /**
     * presenter 接口
     */
    interface IPresenter extends IBasePresenter<SignUpContract.IView>{
    }

}
