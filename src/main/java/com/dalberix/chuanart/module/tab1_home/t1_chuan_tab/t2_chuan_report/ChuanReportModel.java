/*
 * Fetches one page of reports over HTTP with OkGo. It sends the shared headers, tags the request
 * with this model, and hands the parsed result or the failure to the presenter. The callback is
 * built on the presenter's activity context, so that context has to be set before the first
 * request.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.ChuanReportBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class ChuanReportModel extends BaseModel<ChuanReportPresenter> {

    public ChuanReportModel(ChuanReportPresenter presenterNew) {
        super(presenterNew);
    }

    public void getActivityData(int page) {
        OkGo.<LzyResponse<ChuanReportBean>>get(ApiService.getChuanReport(page))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<ChuanReportBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChuanReportBean>> response) {
                        // The received data is logged as JSON before it is passed on.
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        // Only the data part of the wrapped response reaches the presenter.
                        mIPresenter.setActivityData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChuanReportBean>> response) {
                        // On error a toast is shown, and setActivityDataError is called.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                        mIPresenter.setActivityDataError();
                    }
                });
    }


}
