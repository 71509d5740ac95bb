/*
 * Declares the banner screen's view callbacks for messages, showing and dismissing the loading
 * indicator, and picture results, plus a presenter type that adds nothing to the base presenter.
 */
package com.dalberix.chuanart.splash.splash_banner;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.splash.splash_banner.util.PictureParser;

import java.util.ArrayList;

public class BannerContract {
    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView{
        void showMsg(String msg);

        void showLoading();

        void dismiss();

        void onPictureSuccess(ArrayList<PictureParser> list);
    }
}
