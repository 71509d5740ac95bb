/*
 * Holds one painting's name, width, height, author name, rank, avatar and base info as plain
 * Strings. Accessors only store and return them; nothing is parsed, so a caller that needs numeric
 * sizes must convert width and height itself.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * PainterDetailsBean
 * <p>
 * 画作详情
 */
public class PainterDetailsBean extends BaseBean {

    private String name;
    /**
     * Width and height are text; a null or non-numeric value would make a parse fail, so check
     * before converting.
     */
    private String width;
    private String height;
    private String userName;
    private String rank;
    private String avatar;
    /**
     * A free text field, stored as given.
     */
    private String baseInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }
}
