/*
 * Holds the empty presenter and view interfaces that tie the basic-information screen to its
 * presenter.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s2_infor_certified;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class InforCertifiedContract {

    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView {

    }
}
