/*
 * Carries one page of report entries: an int page count and a list of ListBean items, each with an
 * rId, title, publish time, banner image and content text. Every field is reached only through a
 * plain getter and setter, and no setter checks its argument.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * ChuanReportBean
 * <p>
 * 传报列表
 */
public class ChuanReportBean extends BaseBean {

    /**
     * This is an int, so it reads 0 until set. Some sibling beans in this package hold pages as a
     * String.
     */
    private int pages;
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
        private String rId;
        private String title;
        /**
         * The publish time is kept as a long rather than as text. It reads 0 until set.
         */
        private long publishTime;
        private String bannerImg;
        private String content;

        public String getRId() {
            return rId;
        }

        public void setRId(String rId) {
            this.rId = rId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
