/*
 * Model for the report-reason screen that only hands its presenter to BaseModel.
 */
package com.dalberix.chuanart.module.share.report_title;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class RepotrReasonModel extends BaseModel<RepotrReasonPresenter> {
        public RepotrReasonModel(RepotrReasonPresenter presenter) {
        super(presenter);
    }
}
