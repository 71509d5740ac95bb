/*
 * Immutable holder for one String id, set by the constructor and read through getId; there is no
 * setter.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;

/**
 * ViewPageChangeIdBean
 * <p>
 * 获取切换图片id
 */

public class ViewPageChangeIdBean implements Serializable {

    private String id;

    public ViewPageChangeIdBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
