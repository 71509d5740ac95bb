/*
 * Links this screen's view and presenter; the view receives presenter results only through
 * callback.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class BigPainterContract {
    interface IView extends IBaseView {
        void callback(int requstCode, int type, Object... result);
    }
    interface IPresenter extends IBasePresenter<IView> {

    }
}
