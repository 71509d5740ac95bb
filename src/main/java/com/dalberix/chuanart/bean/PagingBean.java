/*
 * Generic holder for one page: page count and total as Strings and a list of T. Unlike the other
 * paged beans here, numbers stay text, so a caller must parse them before comparing.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.util.List;

/**
 * PagingBean
 * <p>
 * 分页数据
 */
public class PagingBean<T> extends BaseBean {

    /**
     * A String here, where the other paged beans use an int, so the two kinds cannot share
     * counting code directly.
     */
    private String pages;
    private String total;
    /**
     * Null until set; setList keeps the given list itself.
     */
    private List<T> list;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
