/*
 * Request body for adding chronology entries: saveData fills chronology with a one-item list and
 * sends this bean's toJson output to the save endpoint.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.edit;

import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.bean.PaintChronologyBean;

import java.util.List;

public class SaveBean extends BaseBean{

    private List<PaintChronologyBean> chronology;

    public List<PaintChronologyBean> getChronology() {
        return chronology;
    }

    public void setChronology(List<PaintChronologyBean> chronology) {
        this.chronology = chronology;
    }

}
