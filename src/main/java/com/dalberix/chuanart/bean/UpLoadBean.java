/*
 * Mutable holder for an upload reply made of an image as a Base64 string, a URL suffix and a
 * numeric id, filled through setters.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;

/**
 * UpLoadBean
 * <p>
 * 上传返回
 */

public class UpLoadBean implements Serializable {

    private String base64Img;
    private String urlSuffix;
    /**
     * Defaults to 0, and both strings default to null, until the setters run.
     */
    private int id;

    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public String getUrlSuffix() {
        return urlSuffix;
    }

    public void setUrlSuffix(String urlSuffix) {
        this.urlSuffix = urlSuffix;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
