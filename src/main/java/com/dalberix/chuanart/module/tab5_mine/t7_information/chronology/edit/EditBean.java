/*
 * Request body for changing one chronology entry: the presenter's editData puts a single entry in
 * the list and the entry's position in index, then sends this bean's toJson output.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.edit;

import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.bean.PaintChronologyBean;

import java.util.List;

public class EditBean extends BaseBean{

    private int index;
    private List<PaintChronologyBean> chronology;

    public List<PaintChronologyBean> getChronology() {
        return chronology;
    }

    public void setChronology(List<PaintChronologyBean> chronology) {
        this.chronology = chronology;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
