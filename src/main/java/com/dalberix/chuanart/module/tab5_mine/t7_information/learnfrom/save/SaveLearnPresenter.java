/*
 * Sends the save request for a teacher-relationship edit and gives the outcome back to the
 * attached view. saveData posts through OkGo to the URL built by ApiService.editPaintData with
 * type 3 and the given values. It adds token headers, tags the request with this presenter and
 * sends both success and error into the view's GeneralCallback. The constructor attaches the view
 * straight away, and detachView sets it back to null.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom.save;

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

public class SaveLearnPresenter implements TestContract.IPresenter {


    public Context context;
    private TestContract.IView view;

    public SaveLearnPresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }

    @Override
    public void attachView(TestContract.IView testView) {
        view = testView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * 保存师从关系
     *
     * @param value 0 名称  1 以分号拼接的内容
     */
    public void saveData(String value[]) {
        ((PostRequest<LzyResponse<Object>>) OkGo.<LzyResponse<Object>>post(ApiService.editPaintData(3, value)).tag(this)
                .headers(OkGoInit.getHeadesrsSetToken()))
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Passes the server's code as the result and value[1], the joined string,
                        // as the extra, so the view treats code 1 as success and publishes that
                        // string.
                        view.GeneralCallback(response.body().code, null,value[1]);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // Errors that carry a MyException forward its own code and message. Any
                        // other exception reports -1 with the exception's message, which the view
                        // shows as a failure.
                        if (response.getException() instanceof MyException) {
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                        } else {
                            view.GeneralCallback(-1, null, response.getException().getMessage());
                        }
                    }
                });
    }

}
