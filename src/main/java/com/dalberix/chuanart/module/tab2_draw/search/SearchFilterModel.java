/*
 * Loads the painting filter data with an OkGo GET to ApiService.getSelectPaintingList(), sending
 * the shared headers and tagging the request with this model. It runs through a DialogCallback
 * built on the presenter's activity context. On success it logs the data and passes
 * response.body().data to the presenter. On error it only shows a toast, so the view gets no call.
 */
package com.dalberix.chuanart.module.tab2_draw.search;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.DrawFilterBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class SearchFilterModel extends BaseModel<SearchFilterPresenter> {

    public SearchFilterModel(SearchFilterPresenter iPresenter) {
        super(iPresenter);
    }

    public void getData() {
        GetRequest request = OkGo.get(ApiService.getSelectPaintingList()).tag(this).headers(OkGoInit.getHeadesrs());
        request.execute(new DialogCallback<LzyResponse<DrawFilterBean>>(mIPresenter.activity) {
            @Override
            public void onSuccess(Response<LzyResponse<DrawFilterBean>> response) {
                ShowUtil.Loge("banner,成功: " + new Gson().toJson(response.body().data));
                // The presenter's getDataSuccess forwards this bean straight to the attached view.
                mIPresenter.getDataSuccess(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<DrawFilterBean>> response) {
                // The message comes from the exception stored on the failed response.
                ShowUtil.Toast("失败: " + response.getException().getMessage());
            }
        });
    }
}
