/*
 * View and presenter interfaces for the phone-binding screen; the view receives bind, profile and
 * code-request results.
 */
package com.dalberix.chuanart.module.sign.bind_mobile;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class BindMobileContract {
    interface IView extends IBaseView {
        void setBindMobileSuccess();

        void getUserDataSuccess();

        /**
         * msg is 1 when the code request succeeded and -1 when it failed.
         */
        void getSMSCode(int msg);
    }

    interface IPresenter extends IBasePresenter<IView> {
        /**
         * The presenter relays the model's code-request outcome to the view through this method.
         */
        void getSMSCode(int msg);
    }
}
