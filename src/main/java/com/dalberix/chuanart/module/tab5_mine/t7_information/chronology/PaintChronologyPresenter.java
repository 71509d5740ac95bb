/*
 * Talks to the server for the chronology screen: one call loads the chronology and one deletes an
 * entry by index, both with the token headers and a DialogCallback on the given context. Results
 * go back to the attached view through GeneralCallback. A load returns 701 with a MarkBean and a
 * delete returns 702. Any failure returns either the MyException code and message or -1 with the
 * exception message. Requests are tagged with this presenter.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MarkBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

import java.util.List;

public class PaintChronologyPresenter implements TestContract.IPresenter {
    /**
     * Target of the callbacks; detachView sets it to null.
     */
    private TestContract.IView view;
    public Context context;

    public PaintChronologyPresenter(TestContract.IView view, Context context) {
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
     * 获取年表信息
     */
    public void getData(){
        OkGo.<LzyResponse<List<MarkBean>>>get(ApiService.getPaintChronology())
                .tag(this)
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<List<MarkBean>>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MarkBean>>> response) {
                        // Only the first MarkBean of the response is used, and an empty list still
                        // yields 701 with a new MarkBean so the view can show its empty state.
                        if(response.body().data.size() > 0 ){
                            view.GeneralCallback(701,response.body().data.get(0));
                        }else{
                            view.GeneralCallback(701,new MarkBean());
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MarkBean>>> response) {
                        // A MyException passes on its own code and message; other exceptions
                        // become code -1.
                        if(response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException)response.getException()).getCode(),null,((MyException)response.getException()).getMsg());
                        }else{
                            view.GeneralCallback(-1,null,response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 删除
     */
    public void deleteData(int index){
        // index counts entries without the view's header row, so the first event is 0. It is sent
        // as the JSON body built by DeleteBean.toJson.
        DeleteBean deleteBean = new DeleteBean();
        deleteBean.setIndex(index);
        OkGo.<LzyResponse<Object>>post(ApiService.getDeleteChronology())
                .tag(this)
                .upJson(deleteBean.toJson())
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // No body data is read; when this 702 arrives, the view removes the row it
                        // remembered.
                        view.GeneralCallback(702,null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // Same error mapping as the load: the MyException code and message,
                        // otherwise -1.
                        if(response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException)response.getException()).getCode(),null,((MyException)response.getException()).getMsg());
                        }else{
                            view.GeneralCallback(-1,null,response.getException().getMessage());
                        }
                    }
                });
    }
}
