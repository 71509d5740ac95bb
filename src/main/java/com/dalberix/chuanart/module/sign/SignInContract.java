/*
 * Empty view and presenter interfaces that tie the sign-in screen and its presenter to the shared
 * MVP base types.
 */
package com.dalberix.chuanart.module.sign;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

/**
 * SignInContract
 */
public class SignInContract {
    interface IView extends IBaseView {

    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
