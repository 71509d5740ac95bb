/*
 * Holds one year string and one story string with plain accessors; both stay null until set, and
 * the year is never parsed.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * 画家年表的一条：年份与事件
 */
public class PaintChronologyBean extends BaseBean {

    private String year;
    private String story;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }
}
