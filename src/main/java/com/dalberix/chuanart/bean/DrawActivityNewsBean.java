/*
 * Carries one page of a feed. Each ListBean entry holds a user name, avatar, thumbnail, publish
 * time, follow flag, description and three counters. The outer bean and its entries are filled and
 * read through plain getters and setters, which store whatever they are given, including null.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * DrawActivityNewsBean
 * <p>
 * 画作动态列表
 */
public class DrawActivityNewsBean extends BaseBean {

    /**
     * This field is named page, singular, and typed String, unlike the int pages fields elsewhere
     * in this package. Callers that need a number must parse it.
     */
    private String page;
    private List<ListBean> list;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean implements Serializable, and each of its fields is a String or a boolean, so an
     * entry can be written with Java serialization as is.
     */
    public static class ListBean implements Serializable {
        private String userName;
        private String avatar;
        private String thumbImg;
        private String publishTime;
        /**
         * ifFollow is a primitive boolean, so an entry whose setter never ran reads false here.
         */
        private boolean ifFollow;
        private String description;
        /**
         * The like, share and collection counters are Strings. Arithmetic on them needs parsing
         * first, and a null or non-numeric value would fail at that parse.
         */
        private String likeCount;
        private String shareCount;
        private String collectionCount;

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

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public boolean isIfFollow() {
            return ifFollow;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public String getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }
    }
}
