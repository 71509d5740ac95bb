/*
 * Fetches one page of the school list with an OkGo GET request and passes the parsed result or the
 * failure back to the presenter. The presenter in turn forwards these to the view's
 * setActivityData or setActivityDataError.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.HomeSchoolBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class ChuanSchoolModel extends BaseModel<ChuanSchoolPresenter> {

    public ChuanSchoolModel(ChuanSchoolPresenter presenter) {
        super(presenter);
    }

    public void getActivityData(int page) {
        // The page number is built into the URL by ApiService, the request is tagged with this
        // model, the shared headers come from OkGoInit, and the callback is given the presenter's
        // activity.
        OkGo.<LzyResponse<HomeSchoolBean>>get(ApiService.getSchoolList(page))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeSchoolBean>>(mIPresenter.activity) {

            @Override
            public void onSuccess(Response<LzyResponse<HomeSchoolBean>> response) {
                // The data is logged as JSON before it is handed to the presenter unchanged.
                ShowUtil.Loge("传画学堂,成功: " + new Gson().toJson(response.body().data));
                mIPresenter.setActivityData(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<HomeSchoolBean>> response) {
                // On failure the error is logged, and the view is told.
                ShowUtil.Loge("失败: " + (response.getRawResponse() != null ? response.getRawResponse().message() : response.getException()));
                mIPresenter.setActivityDataError();
            }
        });
    }
}
