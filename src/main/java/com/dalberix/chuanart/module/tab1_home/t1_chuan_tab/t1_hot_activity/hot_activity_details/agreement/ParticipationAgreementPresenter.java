package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.agreement;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

/**
 * Posts an apply-now request for a given activity id and reports the outcome to the attached view
 * through GeneralCallback. submitData tags the request with this presenter, adds the shared
 * headers, and hands the response to a DialogCallback built with the constructor's context.
 * Success passes the body's code. An error passes a MyException's code and message, or -1 with the
 * exception's message.
 */
public class ParticipationAgreementPresenter implements TestContract.IPresenter{
    public Context context;
    /**
     * Set in the constructor via attachView; each callback reads this field when the response
     * arrives, not when the request starts.
     */
    private TestContract.IView view;

    public ParticipationAgreementPresenter(TestContract.IView view, Context context){
        this.context =context;
        attachView(view);
    }

    @Override
    public void attachView(TestContract.IView view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view =null;
    }

    public void submitData(String id){
        PostRequest<LzyResponse<Object>> postRequest = (PostRequest<LzyResponse<Object>>) OkGo.<LzyResponse<Object>>post(ApiService.setApplyNow(id)).tag(this)
                .headers(OkGoInit.getHeadesrs());
        postRequest.execute(new DialogCallback<LzyResponse<Object>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // Success reports the server code even when it is not 1, so the view decides what
                // counts as an accepted application.
                view.GeneralCallback(response.body().code,null, "");
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                // A MyException carries its own code and message; the view uses those codes, such
                // as -1000 for authentication.
                if(response.getException() instanceof MyException){
                    view.GeneralCallback(((MyException)response.getException()).getCode(),null, ((MyException)response.getException()).getMsg());
                } else {
                    view.GeneralCallback(-1,null, response.getException().getMessage());
                }
            }
        });
    }

}
