/*
 * Holds one page of painting entries: a page count and a list of ListBean records with image
 * strings, name, category, size, check status, number, price, year and author data. Except for the
 * int checkStatus, every entry field is a String, so nothing is parsed or validated here.
 * Accessors only store or return their fields, and any value never set reads as null, or 0 for
 * checkStatus.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MineActivityDetailBean
 * <p>
 * 我在活动中上传的画作
 */
public class MineActivityDetailBean extends BaseBean {

    private int pages;
    /**
     * Null until set; the given list is kept itself, not copied.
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
        private String thumbImg;
        /**
         * Holds a second image string next to thumbImg; the two are set separately.
         */
        private String banner;
        private String name;
        private String category;
        /**
         * Length and width are Strings, so computing an area or ratio means parsing both, and an
         * empty or null value would make that parse fail.
         */
        private String length;
        private String width;
        /**
         * The only numeric field of an entry; it defaults to 0 when never set.
         */
        private int checkStatus;
        private String paintNo;
        /**
         * A String, so no rounding or currency handling takes place in this class.
         */
        private String price;
        /**
         * Kept as text, not a number, so ordering entries by year compares strings unless parsed
         * first.
         */
        private String year;
        private String avatar;
        private String userName;
        /**
         * The same field name also appears in PainterDetailsBean, but the two classes are not
         * related by type.
         */
        private String baseInfo;

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getPaintNo() {
            return paintNo;
        }

        public void setPaintNo(String paintNo) {
            this.paintNo = paintNo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(String baseInfo) {
            this.baseInfo = baseInfo;
        }
    }
}
