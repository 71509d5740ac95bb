/*
 * Model for the privacy statement screen; it passes its presenter to BaseModel and adds no
 * behaviour.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.privacy_statement;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class PrivacyStatementModel extends BaseModel<PrivacyStatementPresenter> {

	public PrivacyStatementModel(PrivacyStatementPresenter presenter) {
		super(presenter);
	}

}
