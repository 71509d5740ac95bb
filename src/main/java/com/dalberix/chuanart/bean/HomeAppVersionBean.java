/*
 * Carries version data: an int versionCode, a download URL string and a content text.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * HomeAppVersionBean
 * <p>
 * App版本信息 (getVersion 的返回数据)
 */
public class HomeAppVersionBean extends BaseBean {
    /**
     * This is a primitive int that reads 0 until set. As a number it can be compared directly,
     * unlike the String counts in other beans here.
     */
    private int versionCode;
    private String downloadUrl;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
