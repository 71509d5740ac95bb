/*
 * Sends the three password-related HTTP requests through OkGo, each with the shared headers and a
 * DialogCallback built on the activity. It reports results to the presenter, which forwards them
 * to the view.
 */
package com.dalberix.chuanart.module.sign.change_password;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 描述：使用说明：model层
 */

public class ChangePasswordModel extends BaseModel<ChangePasswordPresenter> {
    /**
     * Passed to every DialogCallback this model creates.
     */
    private final Activity mActivity;

    public ChangePasswordModel(ChangePasswordPresenter presenter, Activity activity) {
        super(presenter);
        this.mActivity = activity;
    }

    /**
     * Both outcomes call failSetPasword, which re-enables the buttons; on success it runs before
     * smsdodeSuccess, so the countdown starts with the get-code button already enabled, and
     * further clicks are held back by the countdown flag instead.
     */
    public void getSMSCode(String mobile, String type) {
        OkGo.<LzyResponse<SignBean>>get(ApiService.getSMSCode(mobile, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mActivity) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        // The toast shows the message of the response's exception.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                        mIPresenter.failSetPasword();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        mIPresenter.failSetPasword();//失败回调
                        mIPresenter.smsdodeSuccess();
                    }
                });
    }

    /**
     * Validates the code on the server; success goes through checkSMSCodeSuccess, which makes the
     * view submit the password change.
     */
    public void checkSMSCode(String mobile, String smsCode, String pwd) {
        ShowUtil.Loge("验证码 测试");
        OkGo.<LzyResponse<SignBean>>post(ApiService.checkSMSCode(mobile, smsCode, pwd))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mActivity) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("验证码失败");
                        ShowUtil.Toast(response.getException().getMessage());
                        mIPresenter.failSetPasword();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("验证码通过");
                        mIPresenter.checkSMSCodeSuccess();
                        mIPresenter.failSetPasword();//失败回调
                    }
                });
    }

    /**
     * On success, successSetPassword runs first, letting the view toast and finish, and
     * failSetPasword then re-enables the buttons; on error only the latter runs, after the message
     * is shown.
     */
    public void setPassword(String mobile, String smsCode, String pwd) {
        OkGo.<LzyResponse<SignBean>>post(ApiService.ChangePassword(mobile, smsCode, pwd))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mActivity) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("重置密码错误: " + response.getException().getMessage());
                        ShowUtil.Toast(response.getException().getMessage());
                        mIPresenter.failSetPasword();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        mIPresenter.successSetPassword();
                        mIPresenter.failSetPasword();//失败回调
                    }
                });
    }
}
