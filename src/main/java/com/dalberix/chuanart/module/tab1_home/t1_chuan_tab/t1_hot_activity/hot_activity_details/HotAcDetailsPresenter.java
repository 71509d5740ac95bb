/*
 * Fetches an uploaded count for an activity id and forwards the outcome to the attached view.
 * Requests go through OkGo with the shared headers and a DialogCallback built on the context.
 * Success passes the response code and count, while errors pass MyException's code and message, or
 * -1 with the exception message otherwise. The view is attached in the constructor and cleared by
 * detachView.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MarkBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.MyException;

public class HotAcDetailsPresenter implements HotAcDetailsContract.IPresenter {

    private Context context;
    private HotAcDetailsModel model;
    private HotAcDetailsContract.IView view;

    public HotAcDetailsPresenter(HotAcDetailsContract.IView view, Context context) {
        this.context = context;
        model = new HotAcDetailsModel(this);
        this.attachView(view);
    }

    @Override
    public void attachView(HotAcDetailsContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Server codes and MyException codes share one space, where the activity treats 1 as success
     * and -999 as needing sign-in.
     */
    public void getUserData(String A_id) {
        OkGo.<LzyResponse<MarkBean>>get(ApiService.getUploadedCount(A_id))
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MarkBean>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MarkBean>> response) {
                        view.callback(response.body().code, response.body().data.getUploadedCount());
                    }

                    @Override
                    public void onError(Response<LzyResponse<MarkBean>> response) {
                        if (response.getException() instanceof MyException) {
                            view.callback(((MyException) response.getException()).getCode(), ((MyException) response.getException()).getMsg());
                        } else {
                            // Failures other than MyException become code -1, which the activity
                            // shows as a failure toast.
                            view.callback(-1, response.getException().getMessage());
                        }
                    }
                });

    }
}
