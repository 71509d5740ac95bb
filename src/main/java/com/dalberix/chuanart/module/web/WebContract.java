package com.dalberix.chuanart.module.web;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

/**
 * Groups the view and presenter interfaces of the web page screen; they are package-private.
 */
public class WebContract {

    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<IView> {
    }

}
