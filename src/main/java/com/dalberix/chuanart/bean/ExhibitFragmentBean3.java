/*
 * Carries one page of entries that hold only a user name and a thumbnail image, together with an
 * int page count.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * ExhibitFragmentBean3
 * <p>
 * 展览画家列表
 */
public class ExhibitFragmentBean3 extends BaseBean {

    /**
     * This is an int that reads 0 until set, whereas ExhibitBean holds pages as a String.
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

    /**
     * Both entry fields are Strings and read null until set.
     */
    public static class ListBean implements Serializable {
        private String userName;
        private String thumbImg;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }
    }
}
