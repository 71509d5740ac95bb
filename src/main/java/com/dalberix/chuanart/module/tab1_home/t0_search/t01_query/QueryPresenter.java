/*
 * Relays the activity's requests to QueryModel and relays the model's results back to the attached
 * view.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t01_query;

import android.app.Activity;

import com.dalberix.chuanart.bean.HotRecommendBean;
import com.dalberix.chuanart.bean.SuggestBean;

import java.util.List;

public class QueryPresenter implements QueryContract.IPresenter {
    private QueryContract.IView view;
    private QueryModel model;
    private Object mHotRecommend;
    private Object mSuggestData;


    /**
     * The model is built with this presenter as its callback target. Results forwarded after
     * detachView would reach a null view, so the view has to stay attached while requests are
     * outstanding.
     */
    public QueryPresenter(QueryContract.IView view, Activity activity) {
        model = new QueryModel(this, activity);
        attachView(view);
    }

    @Override
    public void attachView(QueryContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getHotRecommend() {
        model.getHotRecommend();
    }

    public void HotRecommendResult(List<HotRecommendBean.ListBean> HotRecommendList) {
        view.HotRecommendResult(HotRecommendList);
    }

    public void getSuggestData(String keyWord) {
        model.getSuggestData(keyWord);
    }

    public void SuggestResult(List<SuggestBean.ListBean> SuggestList) {
        view.SuggestResult(SuggestList);
    }


}
