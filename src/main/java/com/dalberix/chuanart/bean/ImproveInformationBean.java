/*
 * Holds the editable details of one work: id, name, category, description, valuation, size, year
 * and three image pairs of address and id. An instance is either built empty and filled through
 * setters, or filled at once through the 14-argument constructor, whose parameter order differs
 * from the field order.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * @describe 作品完善信息
 */

public class ImproveInformationBean extends BaseBean{

    /**
     * Every field is a String, including valuation, length, width and year, so any number or date
     * handling is left to the caller.
     */
    private String aId;
    private String orgImg;
    private String name;
    private String catogory;
    private String info;
    private String thumbImgId;
    private String orgImgId;
    private String banner;
    private String thumbImg;
    private String bannerId;

    private String valuation;
    private String length;
    private String width;
    private String year;

    /**
     * Leaves all 14 fields null.
     */
    public ImproveInformationBean() {
    }

    /**
     * Arguments are positional and all Strings, so a swapped pair compiles without error; the
     * order is id, name, category, info, valuation, length, width, year, then orgImg, orgImgId,
     * thumbImg, thumbImgId, banner, bannerId, so the ninth argument becomes orgImg although orgImg
     * is declared second.
     */
    public ImproveInformationBean(String aId, String name, String catogory, String info, String valuation, String length, String width, String year, String orgImg, String orgImgId, String thumbImg, String thumbImgId, String banner, String bannerId) {
        this.aId = aId;
        this.orgImg = orgImg;
        this.name = name;
        this.catogory = catogory;
        this.info = info;
        this.thumbImgId = thumbImgId;
        this.orgImgId = orgImgId;
        // The assignments do not follow the parameter order, but each field is set exactly once,
        // so their order here has no effect.
        this.banner = banner;
        this.thumbImg = thumbImg;
        this.valuation = valuation;
        this.bannerId = bannerId;
        this.length = length;
        this.width = width;
        this.year = year;
    }

    public String getaId() {
        return aId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public String getOrgImg() {
        return orgImg;
    }

    public void setOrgImg(String orgImg) {
        this.orgImg = orgImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getCatogory and setCatogory keep the field's spelling; callers must use it as written.
     */
    public String getCatogory() {
        return catogory;
    }

    public void setCatogory(String catogory) {
        this.catogory = catogory;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getThumbImgId() {
        return thumbImgId;
    }

    public void setThumbImgId(String thumbImgId) {
        this.thumbImgId = thumbImgId;
    }

    public String getOrgImgId() {
        return orgImgId;
    }

    public void setOrgImgId(String orgImgId) {
        this.orgImgId = orgImgId;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public String getValuation() {
        return valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
