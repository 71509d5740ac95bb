/*
 * Holds a page of painting records: four int counters and a list of nested ListBean entries. Each
 * entry carries artist and painting ids, the artist's name and avatar, image addresses and HD
 * dimensions, collect and parse counts, a library name and three boolean states. The classes only
 * store and return values; nothing here keeps the counters consistent with the size of the list.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;
import java.util.List;

public class MindPainterInPaintingBean implements Serializable {

    /**
     * Counters default to 0 and list to null until their setters run, so callers must check list
     * before iterating.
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
     * Static nested class, so entries are created on their own without an outer page instance.
     */
    public static class ListBean {
        private String artistId;
        private String pId;
        private String avatar;
        private String thumbImg;
        /**
         * The height field and its accessors are spelled HDHeigtht while the width is HDWidth;
         * callers must use these exact names.
         */
        private int HDHeigtht;
        private String HDImg;
        private String name;
        private String userName;
        private int HDWidth;
        /**
         * Both counts are ints defaulting to 0, so unlike PaintManageBean's String counts they can
         * be used in arithmetic directly.
         */
        private int collectNum;
        private int parseNum;
        private String iconImg;
        /**
         * All three states are booleans with is-prefixed accessors and default to false, so a new
         * entry reads as not collected, not liked and not library-collected.
         */
        private boolean ifCollection;
        private boolean ifLike;
        private boolean ifLibraryCollection;

        /**
         * Declared apart from the other fields and null unless set.
         */
        private String libraryName;

        public String getLibraryName() {
            return libraryName;
        }

        public void setLibraryName(String libraryName) {
            this.libraryName = libraryName;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }

        public int getHDHeigtht() {
            return HDHeigtht;
        }

        public void setHDHeigtht(int HDHeigtht) {
            this.HDHeigtht = HDHeigtht;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public String getArtistId() {
            return artistId;
        }

        public void setArtistId(String artistId) {
            this.artistId = artistId;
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

        public int getHDWidth() {
            return HDWidth;
        }

        public void setHDWidth(int HDWidth) {
            this.HDWidth = HDWidth;
        }

        public String getHDImg() {
            return HDImg;
        }

        public void setHDImg(String HDImg) {
            this.HDImg = HDImg;
        }

        public boolean isIfCollection() {
            return ifCollection;
        }

        public void setIfCollection(boolean ifCollection) {
            this.ifCollection = ifCollection;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIfLike() {
            return ifLike;
        }

        public void setIfLike(boolean ifLike) {
            this.ifLike = ifLike;
        }

        public boolean isIfLibraryCollection() {
            return ifLibraryCollection;
        }

        public void setIfLibraryCollection(boolean ifLibraryCollection) {
            this.ifLibraryCollection = ifLibraryCollection;
        }

        public int getParseNum() {
            return parseNum;
        }

        public void setParseNum(int parseNum) {
            this.parseNum = parseNum;
        }

        public String getIconImg() {
            return iconImg;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }
    }
}
