/*
 * Describes one managed painting: its id, image address and HD dimensions, icon, name, size,
 * price, year, upload time, three counters, library name, base info and talk flag. Almost every
 * value is a String, dimensions and counts included; only ifLibraryCollection is a boolean. Each
 * value has one getter and setter with no parsing or checks.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

public class PaintManageBean extends BaseBean {
    /**
     * hId's accessors are gethId and sethId, with a lowercase h after the prefix.
     */
    private String hId;
    private String amount;
    private String HDImg;
    /**
     * Height and width are Strings here, so a caller computing a ratio must parse both first:
     * "900" and "600" give 900 / 600 = 1.5, while null or non-numeric text makes Integer.parseInt
     * throw NumberFormatException.
     */
    private String HDImgHeight;
    private String HDImgWidth;
    private String paintPicIcon;
    private String paintName;
    /**
     * size is kept beside separate width and length fields; the class derives none of them from
     * the others, so their values are independent.
     */
    private String size;
    private String price;
    private String paintYear;
    private String uploadTime;
    /**
     * collectNum, parseNum and forwardNum are text, so changing a count means parsing it, adding,
     * and writing back a String.
     */
    private String collectNum;
    private String parseNum;
    private String forwardNum;
    private String libraryName;
    private String baseInfo;
    private String ifTalk;
    private String width;
    private String length;
    /**
     * The only primitive field, false by default, read through an is-prefixed accessor.
     */
    private boolean ifLibraryCollection;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String gethId() {
        return hId;
    }

    public void sethId(String hId) {
        this.hId = hId;
    }

    public String getHDImg() {
        return HDImg;
    }

    public void setHDImg(String HDImg) {
        this.HDImg = HDImg;
    }

    public String getHDImgHeight() {
        return HDImgHeight;
    }

    public void setHDImgHeight(String HDImgHeight) {
        this.HDImgHeight = HDImgHeight;
    }

    public String getHDImgWidth() {
        return HDImgWidth;
    }

    public void setHDImgWidth(String HDImgWidth) {
        this.HDImgWidth = HDImgWidth;
    }

    public String getPaintPicIcon() {
        return paintPicIcon;
    }

    public void setPaintPicIcon(String paintPicIcon) {
        this.paintPicIcon = paintPicIcon;
    }

    public String getPaintName() {
        return paintName;
    }

    public void setPaintName(String paintName) {
        this.paintName = paintName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPaintYear() {
        return paintYear;
    }

    public void setPaintYear(String paintYear) {
        this.paintYear = paintYear;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getParseNum() {
        return parseNum;
    }

    public void setParseNum(String parseNum) {
        this.parseNum = parseNum;
    }

    public String getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(String forwardNum) {
        this.forwardNum = forwardNum;
    }

    public String getIfTalk() {
        return ifTalk;
    }

    public void setIfTalk(String ifTalk) {
        this.ifTalk = ifTalk;
    }

    public boolean isIfLibraryCollection() {
        return ifLibraryCollection;
    }

    public void setIfLibraryCollection(boolean ifLibraryCollection) {
        this.ifLibraryCollection = ifLibraryCollection;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }
}
