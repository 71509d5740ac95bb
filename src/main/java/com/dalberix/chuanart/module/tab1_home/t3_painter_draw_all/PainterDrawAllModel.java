/*
 * Fetches one painting's details with a POST request built from the painting id, sending the
 * shared headers. The request is tagged with this model, and a DialogCallback is created from the
 * presenter's activity context. On success the decoded data is logged as JSON and handed to the
 * presenter; on error a toast shows the exception message.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.PainterDetailsBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class PainterDrawAllModel extends BaseModel<PainterDrawAllPresenter> {
    public PainterDrawAllModel(PainterDrawAllPresenter presenter) {
        super(presenter);
    }

    public void getPaintDetails(String pId) {
        ((PostRequest<LzyResponse<PainterDetailsBean>>) ((PostRequest<LzyResponse<PainterDetailsBean>>) OkGo.<LzyResponse<PainterDetailsBean>>post(ApiService.getPaintInfoList(pId))
                .tag(this))
                .headers(OkGoInit.getHeadesrs()))
                .execute(new DialogCallback<LzyResponse<PainterDetailsBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PainterDetailsBean>> response) {
                        ShowUtil.Loge("画家详情,成功: " + new Gson().toJson(response.body().data));
                        // The data field of the body is passed on as is, so the presenter and view
                        // receive exactly what the response held.
                        mIPresenter.getPaintDetailsSuccess(response.body().data);

                    }

                    @Override
                    public void onError(Response<LzyResponse<PainterDetailsBean>> response) {
                        // The toast text is "失败: " followed by the exception's message; the
                        // presenter is not told about the failure.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }
}
