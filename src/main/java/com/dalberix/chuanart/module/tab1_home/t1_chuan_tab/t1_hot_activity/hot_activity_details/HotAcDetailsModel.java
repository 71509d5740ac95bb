/*
 * Model tied to HotAcDetailsPresenter that adds nothing beyond the BaseModel constructor.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class HotAcDetailsModel extends BaseModel<HotAcDetailsPresenter> {

    public HotAcDetailsModel(HotAcDetailsPresenter presenter) {
        super(presenter);
    }
}
