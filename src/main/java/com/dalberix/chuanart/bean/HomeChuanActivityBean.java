/*
 * Carries one page of activity entries: a page count as a String and ListBean items. Each item has
 * an aId, title, banner image, start and end times, a showBest flag and an activityType. Every
 * value passes through a plain getter and setter, with no parsing or validation.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * HomeChuanActivityBean
 * <p>
 * 热门活动列表
 */
public class HomeChuanActivityBean extends BaseBean {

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
        private String aId;
        private String title;
        private String bannerImg;
        /**
         * The start and end times are Strings here, while ExhibitBean and ExhibitFragmentBean4
         * hold their times as longs. Date-handling code shared across these beans must accept both
         * forms.
         */
        private String startTime;
        private String endTime;
        /**
         * showBest is a primitive boolean that reads false until set.
         */
        private boolean showBest;
        /**
         * activityType is a String rather than an int, so any comparison against it is by text.
         */
        private String activityType;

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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isShowBest() {
            return showBest;
        }

        public void setShowBest(boolean showBest) {
            this.showBest = showBest;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }
    }
}
