/*
 * Holds one page of booking entries: a page count and a list of ListBean records with an id,
 * submit time, name, start time, join count and end time. Accessors only store or return fields.
 * Nothing checks the ordering of the three times.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MineExhibitionBean
 * <p>
 * 我的预约
 */
public class MineExhibitionBean extends BaseBean {

    private int pages;
    /**
     * Null until set; setList keeps the given list itself.
     */
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * The accessors for bId are spelled getBId and setBId.
         */
        private String bId;
        /**
         * submitTime, startTime and endTime are longs without a unit fixed here; all three should
         * be read in the same unit.
         */
        private long submitTime;
        private String apptName;
        private long startTime;
        /**
         * A plain int count that defaults to 0 and is never bounded here.
         */
        private int joinNum;
        private long endTime;

        public String getBId() {
            return bId;
        }

        public void setBId(String bId) {
            this.bId = bId;
        }

        public long getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(long submitTime) {
            this.submitTime = submitTime;
        }

        public String getApptName() {
            return apptName;
        }

        public void setApptName(String apptName) {
            this.apptName = apptName;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
