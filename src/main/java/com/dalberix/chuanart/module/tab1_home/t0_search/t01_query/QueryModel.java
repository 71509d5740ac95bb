/*
 * Sends the query screen's two GET requests with OkGo, each tagged with this model and carrying
 * the shared headers, and hands the list from each successful response's data to the presenter. A
 * failure shows a toast with the exception message and calls nothing on the presenter, so the
 * screen keeps what it already shows.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t01_query;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.HotRecommendBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SuggestBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class QueryModel extends BaseModel<QueryPresenter> {
    private final Activity mActivity;


    public QueryModel(QueryPresenter mPresenter, Activity activity) {
        super(mPresenter);
        this.mActivity = activity;
    }

    public void getHotRecommend() {
        OkGo.<LzyResponse<HotRecommendBean>>get(ApiService.hotRecommend())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HotRecommendBean>>(mActivity) {

                    @Override
                    public void onSuccess(Response<LzyResponse<HotRecommendBean>> response) {
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        ShowUtil.Loge("成功: " + response.body().data.getList());
                        mIPresenter.HotRecommendResult(response.body().data.getList());
                    }

                    @Override
                    public void onError(Response<LzyResponse<HotRecommendBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });

    }

    /**
     * keyWord is the trimmed, non-blank box text, and ApiService.hotSuggest builds the URL from
     * it. Each call runs on its own, so results reach the screen in the order they return.
     */
    public void getSuggestData(String keyWord) {
        OkGo.<LzyResponse<SuggestBean>>get(ApiService.hotSuggest(keyWord))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SuggestBean>>(mActivity, 0) {

                    @Override
                    public void onSuccess(Response<LzyResponse<SuggestBean>> response) {
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        mIPresenter.SuggestResult(response.body().data.getList());
                    }

                    @Override
                    public void onError(Response<LzyResponse<SuggestBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });

    }


}
