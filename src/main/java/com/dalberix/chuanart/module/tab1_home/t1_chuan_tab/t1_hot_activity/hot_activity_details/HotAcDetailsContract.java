/*
 * Declares the view and presenter pair for this screen, where the view gets every presenter result
 * through one callback taking an int code and a payload.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class HotAcDetailsContract {

    interface IPresenter extends IBasePresenter<IView> {
    }

    interface IView extends IBaseView {
        void callback(int code, Object o);

    }


}
