/*
 * Passes its presenter to BaseModel and declares no members of its own.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class BigPainterModel extends BaseModel<BigPainterPresenter> {
    public BigPainterModel(BigPainterPresenter presenter) {
        super(presenter);
    }
}
