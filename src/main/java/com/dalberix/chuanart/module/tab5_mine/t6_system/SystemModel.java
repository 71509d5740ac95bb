/*
 * Model for the settings screen; it only passes the presenter to BaseModel.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system;

import com.dalberix.chuanart.base_mvp.BaseModel;

/**
 * 设置
 */
public class SystemModel extends BaseModel<SystemPresenter> {
    public SystemModel(SystemPresenter presenter) {
        super(presenter);
    }
}
