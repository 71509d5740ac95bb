/*
 * Holds one page of collected items: a page count, a total and a list of ListBean entries, each a
 * flat record of ids, names, image strings, flags and counts. Every accessor only stores or
 * returns its field, with nothing derived or checked. The outer bean and each entry are filled
 * independently, so a caller reading the list must be ready for getList to return null when no
 * list was set. ListBean implements Serializable, which lets single entries travel by Java
 * serialization apart from the outer bean.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MindCollectBean
 * <p>
 * 我的收藏
 */
public class MindCollectBean extends BaseBean {

    /**
     * pages and total are separate ints; nothing here keeps them consistent with each other or
     * with the size of list.
     */
    private int pages;
    private int total;
    /**
     * Stays null until setList is called; setList keeps the caller's list itself rather than a
     * copy, so later changes to that list show through getList.
     */
    private List<ListBean> list;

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
     * All fields are Strings or primitives, so serializing an entry needs nothing beyond this
     * class.
     */
    public static class ListBean implements Serializable {
        /**
         * cId is an int while hobbyId and pId are Strings, so ids of this record cannot be
         * compared directly without converting one side.
         */
        private int cId;
        private int type;
        private String hobbyId;
        private String pId;
        private String userName;
        private String avatar;
        private String name;
        private String title;
        private String conver;
        private String videoConver;
        /**
         * The field name starts with two capitals, and its accessors are spelled getHDImg and
         * setHDImg to match.
         */
        private String HDImg;
        /**
         * A String flag, unlike ifCollection and ifLike below, which are ints; code testing these
         * must use the matching comparison for each type.
         */
        private String ifLibraryCollection;
        private int ifCollection;
        private int ifLike;
        /**
         * The three counts are kept as Strings, not numbers, so adding to one (for example after a
         * collect) means parsing it first, and a null or non-numeric value would make that parse
         * fail.
         */
        private String parseNum;
        private String collectNum;
        private String shareCount;
        /**
         * A long with no unit fixed by this class; a caller turning it into a date must know the
         * unit the sender used.
         */
        private long updateTime;

        public int getCId() {
            return cId;
        }

        public void setCId(int cId) {
            this.cId = cId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getHobbyId() {
            return hobbyId;
        }

        public void setHobbyId(String hobbyId) {
            this.hobbyId = hobbyId;
        }

        /**
         * The accessor pair for pId is spelled getpId and setpId, unlike getCId above, so code
         * that looks accessors up by name must use this exact spelling.
         */
        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConver() {
            return conver;
        }

        public void setConver(String conver) {
            this.conver = conver;
        }

        public String getVideoConver() {
            return videoConver;
        }

        public void setVideoConver(String videoConver) {
            this.videoConver = videoConver;
        }

        public String getHDImg() {
            return HDImg;
        }

        public void setHDImg(String HDImg) {
            this.HDImg = HDImg;
        }

        public String getIfLibraryCollection() {
            return ifLibraryCollection;
        }

        public void setIfLibraryCollection(String ifLibraryCollection) {
            this.ifLibraryCollection = ifLibraryCollection;
        }

        public int getIfCollection() {
            return ifCollection;
        }

        public void setIfCollection(int ifCollection) {
            this.ifCollection = ifCollection;
        }

        public int getIfLike() {
            return ifLike;
        }

        public void setIfLike(int ifLike) {
            this.ifLike = ifLike;
        }

        public String getParseNum() {
            return parseNum;
        }

        public void setParseNum(String parseNum) {
            this.parseNum = parseNum;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
