/*
 * Sits between the ID-card screen and its model. It forwards the upload and submission calls to
 * IdCardCertifiedModel and relays the model's two success results to the attached view. It also
 * keeps the activity Context, which the model reads through the public activity field when
 * building its DialogCallback objects.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s3_id_card;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class IdCardCertifiedPresenter implements IdCardCertifiedContract.IPresenter {

    private IdCardCertifiedContract.IView view;
    private IdCardCertifiedModel model;
    /**
     * Public so that IdCardCertifiedModel can pass it to DialogCallback.
     */
    public Context activity;

    public IdCardCertifiedPresenter(IdCardCertifiedContract.IView view, Context activity) {
        this.activity = activity;
        this.model = new IdCardCertifiedModel(this);
        attachView(view);
    }

    @Override
    public void attachView(IdCardCertifiedContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void upLoadFile(HashMap<String, String> map, String userHeadPicture, String remarks, String size) {
        model.upLoadFile(map, userHeadPicture, remarks, size);
    }

    //上传图片成功
    public void upPictureFileSuccess(List<String> list) {
        view.upPictureFileSuccess(list);
    }

    //画家认证申请
    public void setPainterAuthentication(String stageName, String realName, String idNumber, String idAddress
            , String sex, List<String> fileUrl) {
        model.setPainterAuthentication(stageName, realName, idNumber, idAddress, sex, fileUrl);
    }

    public void setPainterAuthenticationSuccess() {
        view.setPainterAuthenticationSuccess();
    }
}
