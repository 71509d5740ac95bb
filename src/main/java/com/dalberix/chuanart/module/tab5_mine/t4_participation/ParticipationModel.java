/*
 * Participation model that only passes its presenter on to BaseModel and adds no behaviour of its
 * own.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class ParticipationModel extends BaseModel<ParticipationPresenter>{

    public ParticipationModel(ParticipationPresenter presenter) {
        super(presenter);
    }

}
