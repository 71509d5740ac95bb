/*
 * Model for the participation detail screens; it only hands its presenter to BaseModel and adds no
 * methods.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation.detail;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class ParticipationDetailModel extends BaseModel<ParticipationDetailPresenter> {
    public ParticipationDetailModel(ParticipationDetailPresenter presenter) {
        super(presenter);
    }
}
