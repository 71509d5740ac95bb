/*
 * Holds a list of entries that each carry only a title string; the list is null until setList is
 * called, and setList keeps the given list itself.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * SuggestBean
 * <p>
 * 搜索联想
 */
public class SuggestBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * An entry with one String field, so serializing it needs nothing further.
     */
    public static class ListBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
