/*
 * Sits between the screen and MobileCertifiedModel. SMS and bind requests go to the model, and
 * their results come back through getSMSCode(int) and setBindMobileSuccess to be passed on to the
 * view. The password change and painter application requests are sent from here directly with OkGo
 * and report to the view themselves. The view reference is set in the constructor, cleared by
 * detachView, and read by the callbacks.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s1_mobile_certified;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MarkBean;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.MyException;
import com.dalberix.chuanart.utils.ShowUtil;

public class MobileCertifiedPresenter implements MobileCertifiedContract.IPresenter {
    private MobileCertifiedContract.IView view;
    private MobileCertifiedModel model;
    /**
     * Context handed to the dialog callbacks here; the model also reads it through this field.
     */
    public Context activity;

    public MobileCertifiedPresenter(MobileCertifiedContract.IView view, Context activity) {
        this.activity = activity;
        // The model holds this presenter, reports results to it and reads activity from it when
        // building its dialog callbacks.
        this.model = new MobileCertifiedModel(this);
        attachView(view);
    }

    @Override
    public void attachView(MobileCertifiedContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * 获取验证码
     *
     * @param Mobile
     */
    public void getSMSCode(String Mobile, String Type) {
        model.getSMSCode(Mobile, Type);
    }

    /**
     * 绑定手机号码提交
     *
     * @param Mobile
     */
    public void setBindMobile(String Mobile, String MobileCode, String password) {
        model.setBindMobile(Mobile, MobileCode, password);
    }

    /**
     * 绑定手机号码回调接口
     */
    public void setBindMobileSuccess() {
        view.setBindMobileSuccess();
    }

    /**
     * 获取验证码回调
     *
     * @param result
     */
    @Override
    public void getSMSCode(int result) {
        view.getSMSCode(result);
    }

    /**
     * 提交申请
     */
    public void applyToPainter() {
        OkGo.<LzyResponse<MarkBean>>post(ApiService.setApplyToPainter())
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MarkBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MarkBean>> response) {
                        // Passes the server code and the application status from data; the view
                        // reads the status as an Integer when the code is 1.
                        view.setSubmit(response.body().code, response.body().data.getStatus());
                    }

                    @Override
                    public void onError(Response<LzyResponse<MarkBean>> response) {
                        // A MyException supplies its own code and message, so codes such as -1000
                        // or -1001 can reach the view's routing. Any other failure becomes -1 with
                        // the exception message, which the view shows in a toast.
                        if (response.getException() instanceof MyException) {
                            view.setSubmit(((MyException) response.getException()).getCode(), ((MyException) response.getException()).getMsg());
                        } else {
                            view.setSubmit(-1, response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    public void findPassword(String mobile, String mobileCode, String password) {
        OkGo.<LzyResponse<SignBean>>post(ApiService.ChangePassword(mobile, mobileCode, password))
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(activity) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败：" + response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        // A successful password change reuses the bind-success callback, so the
                        // screen goes to the agreement step and closes.
                        view.setBindMobileSuccess();
                    }
                });
    }
}
