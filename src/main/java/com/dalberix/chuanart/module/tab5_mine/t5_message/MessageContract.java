/*
 * Declares the view and presenter interfaces that pair MessageActivity with MessagePresenter,
 * neither adding to its base MVP interface.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class MessageContract {

    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView {

    }
}
