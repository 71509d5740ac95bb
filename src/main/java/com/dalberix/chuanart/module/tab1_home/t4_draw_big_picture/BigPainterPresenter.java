/*
 * Fetches paged lists for the big-picture screen from the server and hands each result to the
 * attached view through one callback. Each fetch method builds an OkGo request from an ApiService
 * URL, tags it with this presenter, adds shared headers and runs it with a DialogCallback built on
 * the stored context. The view receives the caller's requestCode with a status: 1 and the response
 * data on success, -1 and a MyException code, or -2 and the exception message. Every callback
 * reads the view field when the response arrives, so a view must be attached by then.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.DrawAllBean;
import com.dalberix.chuanart.bean.HomeSearchBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MindCollectBean;
import com.dalberix.chuanart.bean.MindPainterInPaintingBean;
import com.dalberix.chuanart.bean.PagingBean;
import com.dalberix.chuanart.bean.PaintManageBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.MyException;

import java.util.HashMap;

/**
 * The five fetch methods share one shape and differ only in URL, HTTP method, headers and the bean
 * type of the data they return.
 */
public class BigPainterPresenter implements BigPainterContract.IPresenter {
    /**
     * Passed to every DialogCallback, so each request uses the context given at construction.
     */
    private Context context;
    /**
     * Read when a response is delivered, not when the request is sent, so results go to whichever
     * view is attached at that moment.
     */
    private BigPainterContract.IView view;
    private BigPainterModel model;

    /**
     * The model is built with this presenter before the view is attached; the view field is
     * otherwise set only by attachView and cleared by detachView.
     */
    public BigPainterPresenter(Context context, BigPainterContract.IView view) {
        this.context = context;
        model = new BigPainterModel(this);
        attachView(view);
    }

    @Override
    public void attachView(BigPainterContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Requests the painting list for a name plus the extra query map at page pageNum; the map is
     * handed to ApiService as given, and the data arrives as DrawAllBean.
     */
    public void getDrawData(final int requestCode, String name, HashMap hashMap, int pageNum) {
        // Tagging with this presenter groups all its requests, so OkGo can cancel them together by
        // this tag.
        OkGo.<LzyResponse<DrawAllBean>>get(ApiService.getPaintingList(name, hashMap, 1, pageNum))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<DrawAllBean>>(context, 0) {

                    @Override
                    public void onSuccess(Response<LzyResponse<DrawAllBean>> response) {
                        // Only the data field of the response wrapper is forwarded, with status 1
                        // marking success.
                        view.callback(requestCode, 1, response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<DrawAllBean>> response) {
                        // A MyException reports its code with status -1; any other exception
                        // reports its message with status -2, so the view can tell the two cases
                        // apart.
                        if (response.getException() instanceof MyException) {
                            view.callback(requestCode, -1, ((MyException) response.getException()).getCode());
                        } else {
                            view.callback(requestCode, -2, response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as getDrawData, for the paintings of one artist chosen by artistId.
     */
    public void getPainterData(final int requestCode, String artistId, int pageNum) {
        OkGo.<LzyResponse<MindPainterInPaintingBean>>get(ApiService.getPainterPainting(artistId, 1, pageNum))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindPainterInPaintingBean>>(context, 0) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindPainterInPaintingBean>> response) {
                        view.callback(requestCode, 1, response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindPainterInPaintingBean>> response) {
                        if (response.getException() instanceof MyException) {
                            view.callback(requestCode, -1, ((MyException) response.getException()).getCode());
                        } else {
                            view.callback(requestCode, -2, response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike the other fetches this is a POST with the token-setting headers; isHot and pageNum go
     * into the URL built by ApiService.
     */
    public void getManageData(final int requestCode, int isHot, int pageNum) {
        OkGo.<LzyResponse<PagingBean<PaintManageBean>>>post(ApiService.setPaintManage(1, isHot, pageNum))
                .tag(this)
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<PagingBean<PaintManageBean>>>(context, 0) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PagingBean<PaintManageBean>>> response) {
                        view.callback(requestCode, 1, response.body().data);

                    }

                    @Override
                    public void onError(Response<LzyResponse<PagingBean<PaintManageBean>>> response) {
                        if (response.getException() instanceof MyException) {
                            view.callback(requestCode, -1, ((MyException) response.getException()).getCode());
                        } else {
                            view.callback(requestCode, -2, response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * Searches by name with the fixed category argument "3"; results come back as HomeSearchBean
     * under the same status codes.
     */
    public void getSearchData(final int requestCode, String name, int pageNum) {
        OkGo.<LzyResponse<HomeSearchBean>>get(ApiService.getSearch(name, "3", 1, pageNum))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeSearchBean>>(context, 0) {


                    @Override
                    public void onSuccess(Response<LzyResponse<HomeSearchBean>> response) {
                        view.callback(requestCode, 1, response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeSearchBean>> response) {
                        if (response.getException() instanceof MyException) {
                            view.callback(requestCode, -1, ((MyException) response.getException()).getCode());
                        } else {
                            view.callback(requestCode, -2, response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches a page of the user's collection, answered through the same requestCode and status
     * scheme.
     */
    public void getDataList(final int requestCode, int pageNum) {
        OkGo.<LzyResponse<MindCollectBean>>get(ApiService.getUserCollection(1, pageNum))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindCollectBean>>(context, 0) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindCollectBean>> response) {
                        view.callback(requestCode, 1, response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindCollectBean>> response) {
                        if (response.getException() instanceof MyException) {
                            view.callback(requestCode, -1, ((MyException) response.getException()).getCode());
                        } else {
                            view.callback(requestCode, -2, response.getException().getMessage());
                        }
                    }
                });
    }

}
