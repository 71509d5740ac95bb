/*
 * Performs the WeChat sign-in requests for SignWechatPresenter: it exchanges an authorization code
 * for a login and then loads the user's profile. The login request is sent with the token-free
 * header set. On success, the token and the time it was saved go to static preferences before the
 * presenter is notified. The view asks for user data only after a login success, so the token is
 * stored by then. The profile request saves the profile as JSON and returns only the telephone. On
 * error, either request shows a toast, and the presenter is not called.
 */
package com.dalberix.chuanart.module.sign.sign_wechat;

import android.app.Activity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class SignWechatModel extends BaseModel<SignWechatPresenter> {
    /**
     * This activity hosts the progress dialog of each request.
     */
    private final Activity mActivity;

    public SignWechatModel(SignWechatPresenter mIPresenter, Activity activity) {
        super(mIPresenter);
        this.mActivity = activity;
    }

    public void getSignWechat(String userCode) {
        OkGo.<LzyResponse<SignBean>>post(ApiService.loginWechat(userCode))
                .tag(this)//
                .headers(OkGoInit.getHeadesrsNoToken())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mActivity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        Gson gson = new Gson();
                        gson.toJson(response.body().data);
                        String token = response.body().data.getToken();
                        // The token is stored before the presenter is notified, so it is already
                        // saved when the view continues to the user-data request.
                        SPStaticUtils.put(SingleCode.User.Token,token);
                        long l = System.currentTimeMillis();//写入token的时间
                        // The save time is stored in epoch milliseconds next to the token.
                        SPStaticUtils.put(SingleCode.User.TimeEed,l);
                        ShowUtil.Loge("请求token成功");
                        mIPresenter.getSignWechatSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

    public void getUserData() {
        // Unlike the login request, this one has no tag, so it cannot be cancelled by model
        // instance.
        OkGo.<LzyResponse<UserContentBean>>get(ApiService.userContent())
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UserContentBean>>(mActivity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserContentBean>> response) {
                        Gson gson = new Gson();
                        String userInfoJson = gson.toJson(response.body().data);
                        ShowUtil.Loge("请求用户数据成功" + userInfoJson);
                        // The whole profile is stored as JSON under the user-content key,
                        // replacing any earlier value.
                        SPStaticUtils.put(SingleCode.User.UserContent,userInfoJson);
                        // A null telephone is passed through unchanged; the view reads it as "no
                        // phone bound".
                        mIPresenter.getUserDataSuccess(response.body().data.getTelephone());
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserContentBean>> response) {
                        ShowUtil.Loge("用户数据: onError");
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }
}
