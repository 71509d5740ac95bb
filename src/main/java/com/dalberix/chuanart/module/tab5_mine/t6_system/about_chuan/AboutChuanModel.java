/*
 * Model for the about screen; it only hands its presenter to BaseModel and adds nothing else.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.about_chuan;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class AboutChuanModel extends BaseModel<AboutChuanPresenter> {

	public AboutChuanModel(AboutChuanPresenter presenter) {
		super(presenter);
	}

}
