/*
 * Model tied to AppointmentPresenter. It hands the presenter to BaseModel and adds no behaviour of
 * its own.
 */
package com.dalberix.chuanart.module.tab5_mine.t3_appointment;

import com.dalberix.chuanart.base_mvp.BaseModel;

/**
 * desc:我的预约
 */

public class AppointmentModel extends BaseModel<AppointmentPresenter> {
    public AppointmentModel(AppointmentPresenter presenter) {
        super(presenter);
    }
}
