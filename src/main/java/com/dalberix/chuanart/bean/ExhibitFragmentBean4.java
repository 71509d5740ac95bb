/*
 * Carries one page of entries, each with an aId, title, long start time and an int ifApply value,
 * together with an int page count.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * ExhibitFragmentBean4
 * <p>
 * 展览活动列表
 */
public class ExhibitFragmentBean4 extends BaseBean {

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
        private String aId;
        private String title;
        /**
         * startTime is a primitive long that reads 0 until set.
         */
        private long startTime;
        /**
         * ifApply is an int, not a boolean like the if-prefixed flags in other beans of this
         * package, so callers compare it against numbers. The setter accepts any int.
         */
        private int ifApply;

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

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getIfApply() {
            return ifApply;
        }

        public void setIfApply(int ifApply) {
            this.ifApply = ifApply;
        }
    }
}
