/*
 * Describes a single exhibition with flat fields: title, banner image, address, organizer and
 * coOrganiser names, start and end times as longs, and a baseInfo text. Unlike the list beans in
 * this package, it has no nested type and no list.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * ExhibitFragmentBean
 * <p>
 * 展览详情
 */
public class ExhibitFragmentBean extends BaseBean {

    private String title;
    private String bannerImg;
    private String address;
    private String organizer;
    /**
     * The field and its accessors spell coOrganiser, while the field above is spelled organizer.
     * Use each spelling as it stands when referring to these properties.
     */
    private String coOrganiser;
    private long startTime;
    /**
     * Both times are primitive longs, so an unset time reads 0 rather than null.
     */
    private long endTime;
    private String baseInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getCoOrganiser() {
        return coOrganiser;
    }

    public void setCoOrganiser(String coOrganiser) {
        this.coOrganiser = coOrganiser;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }
}
