/*
 * Holds one page of article entries: a page count and a list of ListBean records with id, author,
 * image, publish time, text, and like, collect and share figures. Every accessor only stores or
 * returns its field. In contrast to MindCollectBean, the figures here are ints, so they can be
 * changed by plain arithmetic.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MindPainterArticleBean
 * <p>
 * 画家文章列表
 */
public class MindPainterArticleBean extends BaseBean {

    private int pages;
    /**
     * Null until set; setList keeps the given list, not a copy.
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
        /**
         * The accessors for aId are spelled getAId and setAId.
         */
        private String aId;
        private String userName;
        private String avatar;
        private String thumbImg;
        /**
         * A long whose unit this class does not fix; convert it to a date only knowing the
         * sender's unit.
         */
        private long publishTime;
        private String content;
        /**
         * likeCount and ifLike are stored apart; updating one does not touch the other, so a
         * caller toggling a like must set both, e.g. ifLike 0 to 1 with likeCount 5 to 6.
         */
        private int likeCount;
        private int ifLike;
        /**
         * collectionCount and ifCollection are likewise independent and must be changed together
         * by the caller.
         */
        private int collectionCount;
        private int ifCollection;
        /**
         * An int here, while MindCollectBean keeps shareCount as a String.
         */
        private int shareCount;

        public String getAId() {
            return aId;
        }

        public void setAId(String aId) {
            this.aId = aId;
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

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getIfLike() {
            return ifLike;
        }

        public void setIfLike(int ifLike) {
            this.ifLike = ifLike;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        public int getIfCollection() {
            return ifCollection;
        }

        public void setIfCollection(int ifCollection) {
            this.ifCollection = ifCollection;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }
    }
}
