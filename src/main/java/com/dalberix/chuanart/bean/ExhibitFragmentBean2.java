/*
 * Models one page of an exhibit listing: four int counters describing the page and a list of
 * nested ListBean entries. Each entry holds one painting's author, image addresses, image size,
 * name, id and like and collection states. All values are stored and returned exactly as given;
 * nothing here computes the counters from the list or checks one against the other.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;
import java.util.List;

public class ExhibitFragmentBean2 implements Serializable {
    /**
     * The counters default to 0 and list to null when never set, so callers must handle a null
     * list before iterating it.
     */
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is static, so entries are created on their own without an outer page instance.
     */
    public static class ListBean {
        private String avatar;
        private String userName;
        //画作图片
        private String HDImg;
        private String thumbImg;
        private String name;
        /**
         * ifCollection and ifLike are ints while ifLibraryCollection is a boolean, so the ints
         * must be compared against a value, while the boolean is tested directly through
         * isIfLibraryCollection.
         */
        private int ifCollection;
        private boolean ifLibraryCollection;
        private int ifLike;
        /**
         * The HD image height and width are ints that default to 0 when not supplied; a caller
         * dividing one by the other must guard against that zero, since integer division by 0
         * throws ArithmeticException.
         */
        private int HDImgHeight;
        private int HDImgWidth;
        private String iconImg;
        private String pId;

        public String getHDImg() {
            return HDImg;
        }

        public void setHDImg(String HDImg) {
            this.HDImg = HDImg;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }

        public int getIfCollection() {
            return ifCollection;
        }

        public void setIfCollection(int ifCollection) {
            this.ifCollection = ifCollection;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHDImgHeight() {
            return HDImgHeight;
        }

        public void setHDImgHeight(int HDImgHeight) {
            this.HDImgHeight = HDImgHeight;
        }

        /**
         * The accessors capitalize the P (getPId, setPId) while the field is pId.
         */
        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public int getIfLike() {
            return ifLike;
        }

        public void setIfLike(int ifLike) {
            this.ifLike = ifLike;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isIfLibraryCollection() {
            return ifLibraryCollection;
        }

        public void setIfLibraryCollection(boolean ifLibraryCollection) {
            this.ifLibraryCollection = ifLibraryCollection;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getHDImgWidth() {
            return HDImgWidth;
        }

        public void setHDImgWidth(int HDImgWidth) {
            this.HDImgWidth = HDImgWidth;
        }

        public String getIconImg() {
            return iconImg;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }
    }
}
