/*
 * Fetches one message with an OkGo GET whose URL is built from the message id, sending the headers
 * from OkGoInit. The parsed data goes to the attached view. The constructor attaches the view and
 * detachView clears it. Failures are only logged.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message.message_details;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MessageDetailBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 消息详情 P
 */
public class MessageDetailsPresenter implements MessageDetailsContract.IPresenter {

    private MessageDetailsModel model;
    private MessageDetailsContract.IView view;
    /**
     * Used as the context for DialogCallback.
     */
    public Context activity;

    public MessageDetailsPresenter(MessageDetailsContract.IView view, Context activity) {
        this.activity = activity;
        model = new MessageDetailsModel(this);
        attachView(view);
    }

    @Override
    public void attachView(MessageDetailsContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadData(String msgId) {
        // tag(this) files the request under this presenter, so OkGo can cancel it by that tag.
        OkGo.<LzyResponse<MessageDetailBean>>get(ApiService.setMessageDetails(msgId))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MessageDetailBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MessageDetailBean>> response) {
                        ShowUtil.Loge("获取消息详情,成功: " + new Gson().toJson(response.body().data));
                        // The data goes to the view unchecked; the deleted-flag check happens in
                        // the activity's loadData.
                        view.loadData(response.body().data);

                    }

                    @Override
                    public void onError(Response<LzyResponse<MessageDetailBean>> response) {
                        // Nothing reaches the view on failure, so the screen keeps whatever it
                        // showed before.
                        ShowUtil.Loge("获取消息详情,失败: " + response);
                    }
                });
    }
}
