/*
 * Defines the two callbacks the presenter makes on the ID-card screen: one with the URLs after
 * every photo has uploaded, and one after the application succeeds.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s3_id_card;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

import java.util.List;

public class IdCardCertifiedContract {

    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView {
        //上传图片成功
        void upPictureFileSuccess(List<String> list);

        //画家认证申请成功
        void setPainterAuthenticationSuccess();
    }
}
