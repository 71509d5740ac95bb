/*
 * Declares the view and presenter interfaces for the appointment screen. Neither interface adds
 * anything to its base interface.
 */
package com.dalberix.chuanart.module.tab5_mine.t3_appointment;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

/**
 * desc: 我的预约 - 契约类
 */

public class AppointmentContract {

    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
