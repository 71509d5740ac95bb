/*
 * Declares the view and presenter roles for loading an exhibit's base data; the view receives the
 * loaded bean through getDataSuccess.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.ExhibitFragmentBean;

public class ExhibitAllContract {

    interface IView extends IBaseView {

        void getDataSuccess(ExhibitFragmentBean date);
    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
