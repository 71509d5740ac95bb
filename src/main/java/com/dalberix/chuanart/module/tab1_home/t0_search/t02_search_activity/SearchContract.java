/*
 * Declares the search screen's contract: the view receives suggestion beans through SuggestResult,
 * and the presenter interface adds nothing beyond IBasePresenter.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.SuggestBean;

import java.util.List;

public class SearchContract {

    interface IView extends IBaseView {

        void SuggestResult(List<SuggestBean.ListBean> listBean);
    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
