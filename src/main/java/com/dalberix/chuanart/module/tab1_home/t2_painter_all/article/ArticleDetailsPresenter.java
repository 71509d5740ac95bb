/*
 * Sends the article-detail, collect and like requests directly and reports every outcome to the
 * view through GeneralCallback with an integer type. A successful detail request reports 701 with
 * the article. A successful collect or like posts an UpDataEvent on the default EventBus so other
 * subscribers can refresh, then reports 702 or 703 with no data. Every failure passes its message
 * in values[0]: the detail request uses -2, and collect or like use a MyException's code, or -1
 * for any other exception. All requests carry the shared headers and are tagged with this
 * presenter.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.article;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.ArticleDetailsBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

import org.greenrobot.eventbus.EventBus;

public class ArticleDetailsPresenter implements TestContract.IPresenter {
    private TestContract.IView view;
    /**
     * This is public because each DialogCallback is built with it; the activity passes itself as
     * both the view and this context.
     */
    public Context context;

    public ArticleDetailsPresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }

    @Override
    public void attachView(TestContract.IView view) {//view赋值
        this.view = view;
    }

    @Override
    public void detachView() {//view置空
        this.view = null;
    }

    /**
     * 详情
     **/
    public void getData(String newsId, String painterId) {
        // painterId is sent along with newsId, and the result reaches the view only as type 701,
        // which the activity casts to ArticleDetailsBean.
        OkGo.<LzyResponse<ArticleDetailsBean>>post(ApiService.getArticleDetails(newsId, painterId))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<ArticleDetailsBean>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ArticleDetailsBean>> response) {
                        view.GeneralCallback(701, response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ArticleDetailsBean>> response) {
                        // A detail failure uses -2, which the activity shows as a failure and also
                        // marks as having no data.
                        view.GeneralCallback(-2, null, response.getException().getMessage());
                    }
                });
    }
    /**
     * 收藏
     **/
    public void setUserCollection(String dataId) {
        // A success is reported without data, and the activity inverts its collect flag in
        // response.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserCollection(dataId,"5"))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        // The event is posted before the view is notified, with the same flags
                        // that the like request uses.
                        EventBus.getDefault().post(new UpDataEvent(false,true,true,true,false));
                        view.GeneralCallback(702, null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // A MyException carries a code and a message, and its code is forwarded as
                        // the callback type. Any other exception is mapped to -1 with its own
                        // message.
                        if (response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                        } else {
                            view.GeneralCallback(-1, null, response.getException().getMessage());
                        }
                    }
                });
    }
    /**
     * 点赞
     **/
    public void setUserLike(String dataId) {
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserLike(dataId,"5"))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        EventBus.getDefault().post(new UpDataEvent(false,true,true,true,false));
                        view.GeneralCallback(703, null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // Errors are mapped exactly as in setUserCollection: a MyException code
                        // and message, or -1 with the exception message.
                        if (response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                        } else {
                            view.GeneralCallback(-1, null, response.getException().getMessage());
                        }
                    }
                });
    }

}
