/*
 * Holds one page of course entries: a page count and a list of ListBean records with an id, name,
 * duration and banner image, all as Strings. Accessors only store and return fields.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MindPainterCourseBean
 * <p>
 * 画家课程列表
 */
public class MindPainterCourseBean extends BaseBean {

    private int pages;
    /**
     * Null until set; the given list is kept as is.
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
         * A String here, while MindCollectBean keeps its cId as an int.
         */
        private String cId;
        private String name;
        /**
         * A String, so any arithmetic on the duration needs parsing first.
         */
        private String duration;
        private String bannerImg;

        public String getCId() {
            return cId;
        }

        public void setCId(String cId) {
            this.cId = cId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
