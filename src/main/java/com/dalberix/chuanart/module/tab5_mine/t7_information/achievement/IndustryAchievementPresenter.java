/*
 * Sends title deletions for IndustryAchievementActivity. deleteData posts to
 * ApiService.editPaintData(4, value) with token headers and reports through the view's
 * GeneralCallback, always with null data. A success passes the response body's code. An error
 * passes MyException's code and message, or -1 and the exception message for any other failure.
 * The constructor attaches the view, and detachView clears it.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.achievement;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

public class IndustryAchievementPresenter implements TestContract.IPresenter {

    public Context context;
    /**
     * Both callbacks use this field directly, so the view must stay attached until the request
     * finishes.
     */
    private TestContract.IView view;

    public IndustryAchievementPresenter(TestContract.IView view, Context context) {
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

    public void deleteData(String[] value) {
        // The activity builds value as the artist name followed by the remaining titles joined
        // with ";", which is empty when the last title was deleted.
        OkGo.<LzyResponse<Object>>post(ApiService.editPaintData(4,value))
                .tag(this)
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Only the code is used; the body's data is not read, and the view
                        // receives null.
                        view.GeneralCallback(response.body().code, null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // A MyException supplies the server's code and message; any other failure
                        // is reported as -1 with the exception's own message.
                        if (response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null,((MyException) response.getException()).getMsg());
                        }else {
                            view.GeneralCallback(-1,null,response.getException().getMessage());
                        }
                    }


                });
    }

}
