/*
 * Sends a single painter-information change to the server. editData posts to the address built by
 * ApiService.editPaintData with selector 2 and the name/value pair, with no body attached and the
 * token headers added. It hands the outcome to the attached view through GeneralCallback. Success
 * forwards the code from the response body, which the activity checks for 1. Failure forwards a
 * MyException's code and message, or -1 and the exception message.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.graduate;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

public class PaintGraduatePresenter implements TestContract.IPresenter {

    public android.content.Context context;
    /**
     * Callbacks use the view held here at response time; detachView clears it.
     */
    private TestContract.IView view;

    public PaintGraduatePresenter(TestContract.IView view, Context context) {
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
    /**
     * 更改画家信息
     * @param datas String[] 0:画家名称，1:更改内容
     *              case 2:毕业院校  graduate
     */
    public void editData(String[] datas) {
        OkGo.<LzyResponse<Object>>post(ApiService.editPaintData(2, datas))
                .tag(this)
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The body's code is passed through unchanged, so the activity decides
                        // whether it counts as success.
                        view.GeneralCallback(response.body().code,null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        if (response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException) response.getException()).getCode(),null,((MyException) response.getException()).getMsg());
                        }else {
                            view.GeneralCallback(-1,null,response.getException().getMessage());
                        }
                    }
                });
    }
}
