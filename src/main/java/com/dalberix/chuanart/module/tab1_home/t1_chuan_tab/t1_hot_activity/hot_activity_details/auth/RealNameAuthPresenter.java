/*
 * Submits real-name verification as two chained requests. submitData uploads the ID-card image
 * file to a folder named after the cached user's phone number. On success, a background thread
 * converts the same local image to base64 and passes it, with the upload result, to submitData2.
 * submitData2 posts the ID number, name, base64 image and uploaded URL suffix. Both requests
 * report their outcome to the attached view through GeneralCallback, so a view must be attached,
 * as the constructor does, before either submit runs.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.auth;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.MyException;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.File;

public class RealNameAuthPresenter implements TestContract.IPresenter {
    /**
     * Receives every outcome of both requests; attachView replaces it and detachView clears it.
     */
    private TestContract.IView view;
    public Context context;

    public RealNameAuthPresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }

    /**
     * v层与p层建立连接
     */
    @Override
    public void attachView(TestContract.IView view) {
        this.view = view;
    }

    /**
     * 释放v层,先解除引用
     */
    @Override
    public void detachView() {
        this.view = null;
    }


    public void submitData(String pathImg, String idCard, String realName){
        // The phone number comes from the user record cached as JSON in shared preferences, and it
        // names the server folder the image is saved under.
        String userContent = SPStaticUtils.getString(SingleCode.User.UserContent);
        UserContentBean userContentBean = new Gson().fromJson(userContent, UserContentBean.class);
        String phone = userContentBean.getTelephone();

        // Both requests are tagged with this presenter instance, so they share one OkGo tag.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .params("file",new File(pathImg))
                .params("savePath","/Android/"+phone)
                .params("remark", "身份证")
                .params("limitSize", "100MB")
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(context, 0) {
                    @Override
                    public void onSuccess(final Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("成功: 上传文件:"+new Gson().toJson(response.body().data));
                        // Reading and encoding the image file runs on a new thread, and the second
                        // request is started from that thread rather than from the callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                UpLoadBean upLoadBean = response.body().data;
                                //转base64
                                String base64 = DisplayUtil.fileToBase64(pathImg);
                                // The base64 text is stored on the upload result, so submitData2
                                // reads both the image data and its URL suffix from one object.
                                upLoadBean.setBase64Img(base64);
                                submitData2(upLoadBean, idCard, realName);
                            }
                        }).start();
                    }

                    @Override
                    public void onError(final Response<LzyResponse<UpLoadBean>> response) {
                        // An upload failure is reported with code -2 and the exception's message.
                        view.GeneralCallback(-2, null, response.getException().getMessage());
                    }
                });
    }

    /**
     * Can also be called directly with an UpLoadBean that already holds the base64 image and the
     * URL suffix.
     */
    public void submitData2(UpLoadBean upLoadBean, String idCard, String realName){
        OkGo.<LzyResponse<Object>>post(ApiService.setRealName())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .params("idcard", idCard)
                .params("name",realName)
                .params("image", upLoadBean.getBase64Img())
                .params("imgUri", upLoadBean.getUrlSuffix())
                .execute(new DialogCallback<LzyResponse<Object>>(context, 0) {
                    @Override
                    public void onSuccess(final Response<LzyResponse<Object>> response) {
                        ShowUtil.Loge("成功: 上传文件:"+new Gson().toJson(response.body().data));
                        // The server's response code is passed on unchanged, with an empty
                        // message.
                        view.GeneralCallback(response.body().code, null, "");
                    }

                    @Override
                    public void onError(final Response<LzyResponse<Object>> response) {
                        // MyException carries its own code and message; any other failure maps to
                        // -3, which keeps it distinct from the upload's -2.
                        if (response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                        }else {
                            view.GeneralCallback(-3, null, response.getException().getMessage());
                        }
                    }
                });
    }


}
