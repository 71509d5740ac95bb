/*
 * Mutable holder of a user's profile data, one private field per property with a matching getter
 * and setter and no logic or validation of its own, so each getter returns exactly what was last
 * stored.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;

/**
 * UserContentBean
 * <p>
 * 用户信息
 */

public class UserContentBean implements Serializable {
    /**
     * att and applyStatus are Strings, so callers must compare them with equals and allow for null
     * when they were never set.
     */
    private String att;
    private String applyStatus;
    /**
     * Every int counter here defaults to 0 until set, so reading back 0 cannot tell an unset count
     * from a real zero.
     */
    private int collectNum;
    private int parseNum;
    private int fansNum;
    /**
     * ifBindWechat is an int rather than a boolean like ifCertification, so callers must compare
     * it against a number instead of testing it directly.
     */
    private int ifBindWechat;
    private String userTitle;
    private int followCount;
    private int messageCount;
    /**
     * Like every String field in this class, this stays null until its setter is called, so
     * callers should check for null before using it.
     */
    private String loginIp;
    private int collectionCount;
    private String telephone;
    private String avatar;
    private String userName;
    /**
     * Read through isIfCertification rather than a get-prefixed getter, following the usual
     * boolean naming rule; it defaults to false.
     */
    private boolean ifCertification;
    /**
     * Held as a String, not a number, so callers compare ids with equals and convert them
     * themselves if a numeric value is needed.
     */
    private String userId;
    private String introduction;

    public String getAtt() {
        return att;
    }

    public void setAtt(String att) {
        this.att = att;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getParseNum() {
        return parseNum;
    }

    public void setParseNum(int parseNum) {
        this.parseNum = parseNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getIfBindWechat() {
        return ifBindWechat;
    }

    public void setIfBindWechat(int ifBindWechat) {
        this.ifBindWechat = ifBindWechat;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public boolean isIfCertification() {
        return ifCertification;
    }

    public void setIfCertification(boolean ifCertification) {
        this.ifCertification = ifCertification;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
