package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * Request body for deleting one chronology entry by its index.
 */
public class DeleteBean extends BaseBean {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
