/*
 * Model for the basic-information screen; it only passes its presenter to BaseModel.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s2_infor_certified;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class InforCertifiedModel extends BaseModel<InforCertifiedPresenter> {

    public InforCertifiedModel(InforCertifiedPresenter presenter) {
        super(presenter);
    }
}
