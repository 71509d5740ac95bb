/*
 * Sends the sign-up network requests for the presenter: a GET that asks for an SMS code and a POST
 * that registers the account. Both requests carry the shared headers and show a progress dialog on
 * the presenter's activity, so the presenter must set its activity before it builds this model.
 * Only a successful registration reports back, through the presenter's setUserSignUpSuccess. A
 * failed request shows a toast with the exception message, and the view hears nothing.
 */
package com.dalberix.chuanart.module.sign.sign_up;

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
 * MVP模式   数据模块    用来处理数据,网络请求,处理presenter的回调
 */
public class SignUpModel extends BaseModel<SignUpPresenter> {

    /**
     * The presenter is kept so callbacks can read its activity and report results to it.
     */
    public SignUpModel(SignUpPresenter mIPresenter) {
        super(mIPresenter);
    }
    public void getSMSCode(String telephone, String smsCodeType){
        // Tagging with this model lets OkGo cancel the requests by model instance.
        OkGo.<LzyResponse<SignBean>>get(ApiService.getSMSCode(telephone,smsCodeType))
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {

                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

    public void setUserSignUp(String telephone, String password, String authCode){
        // The URL builder takes telephone, code and password in that order, which is not this
        // method's parameter order.
        OkGo.<LzyResponse<SignBean>>post(ApiService.setUserRegister(telephone,authCode,password))
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("操作成功");
                        // This is the only path by which the view learns that sign-up succeeded.
                        mIPresenter.setUserSignUpSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }
}
