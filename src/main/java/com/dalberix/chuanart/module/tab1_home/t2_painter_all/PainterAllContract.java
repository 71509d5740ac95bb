/*
 * Declares what the painter screen's presenter may call on its view: deliver base info after a
 * load, and report a finished follow request. IPresenter adds nothing beyond IBasePresenter.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.MindPainterBaseinfoBean;

public class PainterAllContract {
    interface IView extends IBaseView {
        // 画师
        void getListDataSuccess(MindPainterBaseinfoBean mData);

        // 点赞
        void setUserLikeSuccess();
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
