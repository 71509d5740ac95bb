/*
 * Holds one article's detail record as String properties (author name, avatar, title, body,
 * publish time, thumbnail and several flag values), each read and written through its own getter
 * and setter with no checks or conversion.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

public class ArticleDetailsBean extends BaseBean {

    /**
     * Every field starts as null and stays null until its setter runs; no constructor or accessor
     * supplies a default.
     */
    private String aId;
    private String userName;
    private String ifCertification;
    private String avatar;
    private String publishTime;
    private String content;
    /**
     * The like, collection, share and certification flags are Strings, not booleans, so callers
     * compare the text they hold rather than testing truth directly.
     */
    private String ifLike;
    private String ifCollection;
    private String newsTitle;
    /**
     * rank is text too, so any numeric use needs parsing by the caller and must handle null when
     * it was never set.
     */
    private String rank;
    private String ifShare;
    private String thumbImg;

    /**
     * The accessor pair keeps a lowercase a after get and set, matching the field name letter for
     * letter.
     */
    public String getaId() {
        return aId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIfCertification() {
        return ifCertification;
    }

    public void setIfCertification(String ifCertification) {
        this.ifCertification = ifCertification;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIfLike() {
        return ifLike;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }

    public String getIfCollection() {
        return ifCollection;
    }

    public void setIfCollection(String ifCollection) {
        this.ifCollection = ifCollection;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getIfShare() {
        return ifShare;
    }

    public void setIfShare(String ifShare) {
        this.ifShare = ifShare;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }
}
