/*
 * Carries one page of exhibition entries: a page count as a String and ListBean items. Each item
 * has an eId, title, banner image, three long time values, an int timeType and a timeDay string.
 * No method derives one field from another; each value is stored exactly as its setter receives
 * it.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * ExhibitBean
 * <p>
 * 展览列表
 */
public class ExhibitBean extends BaseBean {

    private String pages;
    private List<ListBean> list;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String eId;
        private String title;
        private String bannerImg;
        /**
         * startTime, endTime and countTime are primitive longs. They read 0 until set and cannot
         * be null.
         */
        private long startTime;
        private long endTime;
        private long countTime;
        /**
         * Any int is accepted here, and no range is enforced by this class.
         */
        private int timeType;
        /**
         * timeDay is a String held alongside the numeric times. Nothing in this class computes it
         * from them.
         */
        private String timeDay;

        public String getEId() {
            return eId;
        }

        public void setEId(String eId) {
            this.eId = eId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getCountTime() {
            return countTime;
        }

        public void setCountTime(long countTime) {
            this.countTime = countTime;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public String getTimeDay() {
            return timeDay;
        }

        public void setTimeDay(String timeDay) {
            this.timeDay = timeDay;
        }
    }
}
