/*
 * Carries one page of a painting list: pages and total as Strings, plus ListBean entries. Each
 * entry joins pId, artistId and name with a user name and avatar, three image strings, three
 * booleans and two int counters. The setters replace fields wholesale. setList stores the caller's
 * list reference itself, so later changes to that list show through getList.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * DrawAllBean
 * <p>
 * 画作列表
 */
public class DrawAllBean extends BaseBean {

    /**
     * Both pages and total are Strings, so comparing them with an int page number needs parsing
     * first. For example, "3" must become 3 before it can be checked against a current page.
     */
    private String pages;
    private String total;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * The accessors for pId are named getPId and setPId, with both leading letters
         * capitalised. Rename the field and both accessors together.
         */
        private String pId;
        private String artistId;
        private String name;
        private String userName;
        private String avatar;
        private String thumbImg;
        private String hdimg;
        private String iconImg;
        /**
         * The three if-prefixed flags are primitive booleans. They read false until their setters
         * run.
         */
        private boolean ifLibraryCollection;
        private boolean ifCollection;
        private boolean ifLike;
        /**
         * parseNum and collectNum are ints here, while HomeSearchBean.ListBean holds fields of the
         * same names as Strings. Values moved between the two classes need conversion.
         */
        private int parseNum;
        private int collectNum;

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getArtistId() {
            return artistId;
        }

        public void setArtistId(String artistId) {
            this.artistId = artistId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }

        public String getHdimg() {
            return hdimg;
        }

        public void setHdimg(String hdimg) {
            this.hdimg = hdimg;
        }

        public String getIconImg() {
            return iconImg;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public boolean isIfLibraryCollection() {
            return ifLibraryCollection;
        }

        public void setIfLibraryCollection(boolean ifLibraryCollection) {
            this.ifLibraryCollection = ifLibraryCollection;
        }

        public boolean isIfCollection() {
            return ifCollection;
        }

        public void setIfCollection(boolean ifCollection) {
            this.ifCollection = ifCollection;
        }

        public boolean isIfLike() {
            return ifLike;
        }

        public void setIfLike(boolean ifLike) {
            this.ifLike = ifLike;
        }

        public int getParseNum() {
            return parseNum;
        }

        public void setParseNum(int parseNum) {
            this.parseNum = parseNum;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }
    }
}
