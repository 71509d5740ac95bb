/*
 * Carries out the introduction change as two chained requests. First a PUT goes to the
 * change-introduction endpoint with the shared headers. Only if it succeeds, a GET fetches the
 * user content and writes it as JSON to preferences under UserContent. Only the second request's
 * success reaches the presenter's UpDataSuccess, so the screen closes only once the stored profile
 * has been reloaded. A failure at either step shows a toast with the exception message and leaves
 * the screen open.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_introduction;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class ChangeUserIntroductionModel extends BaseModel<ChangeUserIntroductionPresenter> {

    public ChangeUserIntroductionModel(ChangeUserIntroductionPresenter presenter) {
        super(presenter);
    }

    private boolean mUserType;

    public void changeUserIntroduction(String selfIntroduction) {
        // The text goes into the URL built by ApiService, and no body is attached here; tag(this)
        // marks the request with this model instance.
        PutRequest<LzyResponse<UpLoadBean>> headers = OkGo.<LzyResponse<UpLoadBean>>put(ApiService.changeUserIntroduction(selfIntroduction)).tag(this)
                .headers(OkGoInit.getHeadesrs());
        // DialogCallback gets the presenter's activity Context, so the presenter must have been
        // built with a live activity before any request runs.
        headers.execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity) {
            @Override
            public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                getUserCountent();
            }

            @Override
            public void onError(Response<LzyResponse<UpLoadBean>> response) {
                ShowUtil.Toast("失败: " + response.getException().getMessage());
            }
        });
    }

    public void getUserCountent() {
        GetRequest<LzyResponse<UserContentBean>> headers = OkGo.<LzyResponse<UserContentBean>>get(ApiService.userContent())
                .headers(OkGoInit.getHeadesrs());
        headers.execute(new DialogCallback<LzyResponse<UserContentBean>>(mIPresenter.activity) {
            @Override
            public void onSuccess(Response<LzyResponse<UserContentBean>> response) {
                ShowUtil.Loge("用户数据: onSuccess");
                // The fresh user content is saved before the presenter is notified, so the
                // preference already holds it when the screen finishes.
                SPStaticUtils.put(SingleCode.User.UserContent, new Gson().toJson(response.body().data));
                ShowUtil.Loge("操作成功");
                mIPresenter.UpDataSuccess();
            }

            @Override
            public void onError(Response<LzyResponse<UserContentBean>> response) {
                ShowUtil.Toast("失败: " + response.getException().getMessage());
            }
        });
    }
}
