/*
 * Sends the painter-profile HTTP requests for the painter screen and hands the results back to its
 * presenter. getListData sends a GET for the painter's base info, and setUserLike sends a POST to
 * the follow endpoint carrying the given state. Both requests attach the shared headers, are
 * tagged with this model, and use a DialogCallback built with the presenter's activity as its
 * context. A success calls the matching presenter method, which passes it on to the view. A
 * failure only shows a toast and never reaches the presenter.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MindPainterBaseinfoBean;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class PainterAllModel extends BaseModel<PainterAllPresenter> {
    public PainterAllModel(PainterAllPresenter presenter) {
        super(presenter);
    }

    /**
     * 画家详情
     */
    public void getListData(String uId) {
        // The tag lets OkGo cancel this model's requests by tag, and the callback reads
        // mIPresenter.activity each time a request is sent.
        OkGo.<LzyResponse<MindPainterBaseinfoBean>>get(ApiService.getPainterBaseinfo(uId))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindPainterBaseinfoBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindPainterBaseinfoBean>> response) {
                        ShowUtil.Loge("画家详情,成功: " + new Gson().toJson(response.body().data));
                        // Only the data payload inside the wrapped response is forwarded, and the
                        // presenter passes it to the view unchanged.
                        mIPresenter.getListDataSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindPainterBaseinfoBean>> response) {
                        // The failure ends here with a toast of the exception message, so the
                        // presenter is not told and the view keeps what it already shows.
                        ShowUtil.Toast("画家详情,失败: " + response.getException().getMessage());
                    }
                });
    }
    /**
     * 关注画家
     */
    public void setUserLike(String uId,String state) {
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserFollow(uId,state))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        new Gson().toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        // The payload is not passed on; the presenter only learns that the request
                        // succeeded.
                        mIPresenter.setUserLikeSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }
                });
    }
}
