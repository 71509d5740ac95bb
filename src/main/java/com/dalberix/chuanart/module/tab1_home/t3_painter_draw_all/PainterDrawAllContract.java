/*
 * Declares the calls between the painting-detail screen and its presenter: the view receives the
 * fetched details, and the presenter side adds no members of its own.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.PainterDetailsBean;

public class PainterDrawAllContract {
    interface IView extends IBaseView {
        void getPaintDetailsSuccess(PainterDetailsBean bean);
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
