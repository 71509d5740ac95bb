/*
 * Declares the view and presenter roles of this screen's MVP pairing; neither adds members to its
 * base interface.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class HotAcSelectContract {

	interface IView extends IBaseView {

	}

	interface IPresenter extends IBasePresenter<IView> {

	}

}
