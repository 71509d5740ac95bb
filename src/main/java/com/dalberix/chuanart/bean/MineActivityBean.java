/*
 * Holds one page of activity entries: a page count and a list of ListBean records with an id,
 * title, banner image, start and end times and a check status. Accessors only store or return
 * fields. Nothing checks that startTime comes before endTime.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MineActivityBean
 * <p>
 * 我参与的活动
 */
public class MineActivityBean extends BaseBean {

    private int pages;
    /**
     * Null until set; setList keeps the given list, not a copy.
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
         * The accessors for aId are spelled getAId and setAId.
         */
        private String aId;
        private String title;
        private String bannerImg;
        /**
         * Both times are longs with no unit fixed here; compare them with a clock value only when
         * using the same unit.
         */
        private long startTime;
        private long endTime;
        /**
         * An int whose meaning is not defined in this class; it defaults to 0 when never set.
         */
        private int checkStatus;

        public String getAId() {
            return aId;
        }

        public void setAId(String aId) {
            this.aId = aId;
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

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
