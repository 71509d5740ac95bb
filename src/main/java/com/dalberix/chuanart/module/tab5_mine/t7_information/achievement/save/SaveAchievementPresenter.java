/*
 * Sends the edited title string to the server and reports the result back to the attached view
 * through GeneralCallback. The request carries the token headers, is tagged with this presenter,
 * and uses a DialogCallback built on the context passed to the constructor.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.achievement.save;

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

public class SaveAchievementPresenter implements TestContract.IPresenter {
    private TestContract.IView view;
    public Context context;

    public SaveAchievementPresenter(TestContract.IView view, Context context) {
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
     * value is {field name, joined string}, and value[1] is passed back on success so the view can
     * broadcast it. Success forwards the server's code unchanged, so the view decides from that
     * code whether saving worked.
     */
    public void saveData(final String[] value) {
        OkGo.<LzyResponse<Object>>post(ApiService.editPaintData(4, value))
                .tag(this)
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                            view.GeneralCallback(response.body().code, null, value[1]);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // A MyException carries a server code and message; any other failure is
                        // reported as -1 with the exception's message.
                        if(response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException)response.getException()).getCode(),null,((MyException)response.getException()).getMsg());
                        }else{
                            view.GeneralCallback(-1,null,response.getException().getMessage());
                        }
                    }
                });
    }
}
