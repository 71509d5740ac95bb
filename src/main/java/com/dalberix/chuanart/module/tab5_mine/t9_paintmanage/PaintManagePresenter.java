/*
 * Loads the user's paintings page by page and deletes a painting over OkGo, reporting each result
 * to the attached view through GeneralCallback. A successful page load reports key 701 with the
 * paging data, and a successful delete reports key 702. A failure reports the server's code and
 * message when the error is a MyException, and otherwise -1 with the exception text.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.PagingBean;
import com.dalberix.chuanart.bean.PaintManageBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

public class PaintManagePresenter implements TestContract.IPresenter {


    public Context context;

    /**
     * The view is attached at once, so callbacks reach it without a separate attachView call.
     */
    public PaintManagePresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }

    private TestContract.IView view;

    @Override
    public void attachView(TestContract.IView iView) {
        view = iView;
    }

    @Override
    public void detachView() {
        view = null;
    }


    /**
     * Sent as the filter with each page request; AuditPaintFragment sets it to 0.
     */
    public int status;

    public void getData(int page){

        // Requests ten items per page with the token headers; tagging with this presenter groups
        // its requests under one OkGo tag.
        OkGo.<LzyResponse<PagingBean<PaintManageBean>>>post(ApiService.setPaintManage(page, 10, status)).tag(this)
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<PagingBean<PaintManageBean>>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PagingBean<PaintManageBean>>> response) {
                        view.GeneralCallback(701, response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<PagingBean<PaintManageBean>>> response) {
                        // The view receives a null bean here, so it must tell errors apart by key
                        // rather than by the bean.
                        if (response.getException() instanceof MyException) {
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                        } else {
                            view.GeneralCallback(-1, null, response.getException().getMessage());
                        }
                    }
                });
    }

    public void deleteData(String paintId, int pos){
        OkGo.<LzyResponse<Object>>post(ApiService.setPaintDelete(paintId,-1)).tag(this)
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The extra arguments are the HTTP status code, then the row position
                        // given to deleteData.
                        view.GeneralCallback(702, null, response.code(),pos);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        if (response.getException() instanceof MyException) {
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                        } else {
                            view.GeneralCallback(-1, null, response.getException().getMessage());
                        }
                    }
                });
    }

}
