/*
 * Model of this screen; it only passes its presenter to BaseModel and adds no behavior.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class HotAcSelectModel extends BaseModel<HotAcSelectPresenter> {

    public HotAcSelectModel(HotAcSelectPresenter baseMvpPresenter) {
        super(baseMvpPresenter);
    }
}
