/*
 * Pairs an index, a status code and an uploaded count with a list of PaintChronologyBean entries,
 * each read and written through plain accessors with no checks.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.util.List;

public class MarkBean extends BaseBean {

    private int index;
    private int status;
    private List<PaintChronologyBean> chronology;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<PaintChronologyBean> getChronology() {
        return chronology;
    }

    public void setChronology(List<PaintChronologyBean> chronology) {
        this.chronology = chronology;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUploadedCount() {
        return uploadedCount;
    }

    public void setUploadedCount(int uploadedCount) {
        this.uploadedCount = uploadedCount;
    }

    /**
     * Declared after its accessors; like index and status it defaults to 0 when never set, while
     * chronology stays null.
     */
    private int uploadedCount;
}
