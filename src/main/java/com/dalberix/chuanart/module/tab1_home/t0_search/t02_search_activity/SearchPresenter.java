/*
 * Presenter for the search screen: it keeps the context and view it is given and creates a
 * SearchModel linked back to itself. It also fetches hot-word suggestions over HTTP, passing the
 * returned list to the view's SuggestResult or showing a toast with the error message.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SuggestBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class SearchPresenter implements SearchContract.IPresenter {

    private Context context;
    private SearchContract.IView view;
    private SearchModel model;

    public SearchPresenter(Context context, SearchContract.IView view){
        this.context = context;
        // The model is handed this presenter before any view is set, so it can call back into the
        // presenter from the start.
        model = new SearchModel(this);
        attachView(view);
    }

    @Override
    public void attachView(SearchContract.IView view) {

        this.view = view;
    }

    @Override
    public void detachView() {

        // Clears the reference set by the constructor or by attachView; attachView can set a new
        // one later.
        view = null;
    }

    /**
     * 热词建议
     * @param searchContent
     */
    public void getSuggestData(String searchContent){
        // The request is tagged with this presenter, so OkGo can cancel it by that tag, and it
        // carries the shared headers from OkGoInit. DialogCallback receives the context and 0 as
        // its second argument.
        OkGo.<LzyResponse<SuggestBean>>get(ApiService.hotSuggest(searchContent))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SuggestBean>>(context, 0) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SuggestBean>> response) {
                        ShowUtil.Loge("成功: "+ new Gson().toJson(response.body().data));
                        SuggestBean suggestBean = response.body().data;
                        // The LzyResponse envelope is unwrapped to its data first, and only the
                        // list inside SuggestBean reaches the view.
                        view.SuggestResult(suggestBean.getList());
                    }

                    @Override
                    public void onError(Response<LzyResponse<SuggestBean>> response) {
                        ShowUtil.Toast("失败: "+response.getException().getMessage());
                    }
                });
    }
}
