/*
 * Carries one page of course entries, each with a cId, title, duration and banner image, together
 * with a page count held as a String.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * HomeSchoolBean
 * <p>
 * 传画学堂课程列表
 */
public class HomeSchoolBean extends BaseBean {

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

    /**
     * Its four fields match HomeSchoolCourseBean.RecommendsBean by name and type, but the two are
     * separate classes. A value of one cannot be passed where the other is expected.
     */
    public static class ListBean implements Serializable {
        private String cId;
        private String title;
        /**
         * duration is a String, not a number, so summing or comparing durations needs parsing
         * first.
         */
        private String duration;
        private String bannerImg;

        public String getCId() {
            return cId;
        }

        public void setCId(String cId) {
            this.cId = cId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }
    }
}
