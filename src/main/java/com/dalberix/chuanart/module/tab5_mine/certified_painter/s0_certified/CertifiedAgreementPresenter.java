/*
 * Sends the apply-to-painter request for the agreement screen and reports the outcome through the
 * view's GeneralCallback. Success passes the body code, the MarkBean and "". Errors pass the
 * MyException code and message, or -1 and the exception message.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MarkBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

/**
 * 功   能：认证协议的  net模块
 */
public class CertifiedAgreementPresenter implements TestContract.IPresenter {
    /**
     * Set by the constructor through attachView and cleared by detachView. Both callbacks below
     * call it directly.
     */
    private TestContract.IView view;
    public  Context context;
    public CertifiedAgreementPresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }
    @Override
    public void attachView(TestContract.IView view) {
        this.view = view;
    }
    @Override
    public void detachView() {
        view = null;
    }
    public void applyToPainter(){
        // The request is tagged with this presenter so OkGo can cancel it by tag, and it carries
        // the shared headers from OkGoInit.
        PostRequest request = OkGo.post(ApiService.setApplyToPainter()).tag(this);request.headers(OkGoInit.getHeadesrs());
        request.execute(new DialogCallback<LzyResponse<MarkBean>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<MarkBean>> response) {
                // The body code becomes the callback type, so only code 1 takes the success branch
                // in CertifiedAgreementActivity.
                view.GeneralCallback(response.body().code, response.body().data, "");
            }
            @Override
            public void onError(Response<LzyResponse<MarkBean>> response) {
                // A MyException supplies its own code, such as -1000 or -1001, which the activity
                // turns into navigation. Any other exception is reported as -1 with its message.
                if (response.getException() instanceof MyException) {
                    view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                } else {
                    view.GeneralCallback(-1, null, response.getException().getMessage());
                }
            }
        });
    }

}
