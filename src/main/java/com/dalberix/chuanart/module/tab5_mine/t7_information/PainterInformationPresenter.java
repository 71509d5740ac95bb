/*
 * Loads painter information for PainterInformationActivity. getData sends a GET to
 * ApiService.setPaintInfo() with token headers and reports the result through the view's
 * GeneralCallback. On success it passes the response code and data. On error it passes null data
 * together with MyException's code and message, or -1 and the exception message for other
 * failures. The constructor attaches the view, and detachView sets it to null.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.PaintInfoBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

public class PainterInformationPresenter implements TestContract.IPresenter {

    public Context context;
    /**
     * Both callbacks use this field directly, so the view must stay attached while a request is
     * outstanding.
     */
    private TestContract.IView view;

    public PainterInformationPresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }

    @Override
    public void attachView(TestContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    public void getData() {
        // Tagging the request with the presenter lets OkGo cancel it by that tag.
        OkGo.<LzyResponse<PaintInfoBean>>get(ApiService.setPaintInfo())
                .tag(this)
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<PaintInfoBean>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PaintInfoBean>> response) {
                        // The server code is passed through unchanged, and the view treats 1 as
                        // success.
                        view.GeneralCallback(response.body().code, response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<PaintInfoBean>> response) {
                        // MyException carries a server code and message; any other failure is
                        // reported as -1 with the exception's own message.
                        if (response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null,((MyException) response.getException()).getMsg());
                        }else {
                            view.GeneralCallback(-1,null,response.getException().getMessage());
                        }
                    }


                });


    }
}
