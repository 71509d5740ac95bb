/*
 * Renames the user in two chained requests. A PUT sends the new name to the change-name endpoint
 * with the shared headers. If it succeeds, a GET reloads the user content and stores it as JSON in
 * preferences under UserContent. Only that second success calls the presenter's UpDataSuccess,
 * which closes the screen. A failure at either step shows a toast with the exception message, and
 * the user stays on the screen to retry.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_name;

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

public class ChangeUserNameModel extends BaseModel<ChangeUserNamePresenter> {

    public ChangeUserNameModel(ChangeUserNamePresenter presenter) {
        super(presenter);
    }

    private boolean mUserType;

    public void changeUserName(String username) {
        // The name is carried in the URL from ApiService with no body attached; tag(this) ties the
        // request to this model instance.
        PutRequest<LzyResponse<UpLoadBean>> headers = OkGo.<LzyResponse<UpLoadBean>>put(ApiService.changeUserName(username)).tag(this)
                .headers(OkGoInit.getHeadesrs());
        headers.execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity) {
            @Override
            public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                // The reload runs only after the PUT succeeds, so a failed rename never reloads
                // the user content or notifies the screen.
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
                // The stored user content is replaced with the freshly fetched data before the
                // screen is told to finish.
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
