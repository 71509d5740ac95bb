/*
 * Declares the callbacks the screen receives for bind success, application status and the SMS send
 * result, plus the presenter's SMS result relay.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s1_mobile_certified;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class MobileCertifiedContract {

    interface IView extends IBaseView {
        void setBindMobileSuccess();

        void setSubmit(int result, Object obj);

        void getSMSCode(int result);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void getSMSCode(int result);
    }
}
