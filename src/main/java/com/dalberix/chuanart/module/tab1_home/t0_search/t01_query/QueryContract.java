/*
 * Pairs the query screen's view and presenter. The presenter type adds nothing to its base, and
 * the view receives the hot recommendation and suggestion lists once they load.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t01_query;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.HotRecommendBean;
import com.dalberix.chuanart.bean.SuggestBean;

import java.util.List;

public class QueryContract {
    interface IPresenter extends IBasePresenter<IView> {
    }

    interface IView extends IBaseView {
        void HotRecommendResult(List<HotRecommendBean.ListBean> HotRecommendList);
        void SuggestResult(List<SuggestBean.ListBean> SuggestList);
    }
}
