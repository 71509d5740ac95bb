/*
 * Carries search results: a total as a String and ListBean entries. Each entry holds artistId,
 * user name, rank and avatar next to paintingId, name, thumbnail and hdimg. It also holds three
 * booleans, plus parseNum and collectNum as Strings. The accessors contain no logic, so which
 * fields are filled for a given entry depends on whoever sets them.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * HomeSearchBean
 * <p>
 * 搜索结果
 */
public class HomeSearchBean extends BaseBean {

    /**
     * total is a String and must be parsed before use as a count. A null or non-numeric value
     * fails at that parse.
     */
    private String total;
    private List<ListBean> list;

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

    /**
     * ListBean is Serializable and has only String and boolean fields, so an entry can be written
     * with Java serialization as is.
     */
    public static class ListBean implements Serializable {
        private String artistId;
        private String userName;
        private String rank;
        private String thumbImg;
        private String paintingId;
        private String name;
        private String avatar;
        /**
         * hdimg sits beside thumbImg and avatar as a separate image string, and none of the three
         * is derived from another.
         */
        private String hdimg;
        /**
         * The three flags are primitive booleans, so they read false until set.
         */
        private boolean ifLibraryCollection;
        private boolean ifCollection;
        private boolean ifLike;
        /**
         * parseNum and collectNum are Strings here but ints in DrawAllBean.ListBean. For example,
         * turning "12" into 12 needs Integer.parseInt, which throws NumberFormatException on null
         * or non-numeric text.
         */
        private String parseNum;
        private String collectNum;

        public String getArtistId() {
            return artistId;
        }

        public void setArtistId(String artistId) {
            this.artistId = artistId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }

        public String getPaintingId() {
            return paintingId;
        }

        public void setPaintingId(String paintingId) {
            this.paintingId = paintingId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getHdimg() {
            return hdimg;
        }

        public void setHdimg(String hdimg) {
            this.hdimg = hdimg;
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
    }
}
