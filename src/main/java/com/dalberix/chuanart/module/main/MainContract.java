package com.dalberix.chuanart.module.main;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.HomeAppVersionBean;

public class MainContract {
    interface IView extends IBaseView {
        void showMsg(String msg);

        void getVersionSuccess(HomeAppVersionBean version);

        void getDeviceLogError();

        void getUnreadMessage(int count);
    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
