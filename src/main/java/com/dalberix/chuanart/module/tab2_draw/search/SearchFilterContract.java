/*
 * Declares the view and presenter contracts for the painting-filter screen, where the view
 * receives the loaded DrawFilterBean through getDataSuccess.
 */
package com.dalberix.chuanart.module.tab2_draw.search;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.DrawFilterBean;

/**
 * MVP 统一 管理接口 类
 */

public class SearchFilterContract {
    //接口定义
    interface IView extends IBaseView {
        void getDataSuccess(DrawFilterBean drawFilterBean);
    }

    //需要执行的方法在此添加
    interface IPresenter extends IBasePresenter<IView> {
    }

}
