/*
 * Declares the view and presenter interfaces that the agreement activity and presenter implement.
 */
package com.dalberix.chuanart.module.sign.user_agreement;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class UserAgreementContract {

    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<IView> {
    }

}
