/*
 * Carries filter choices in two lists. One list holds painter entries, each with a pId and a user
 * name; the other holds category entries that carry only a name. Both lists are returned as the
 * same references the setters received, and each reads null until its setter runs.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * DrawFilterBean
 * <p>
 * 画作筛选条件
 */
public class DrawFilterBean extends BaseBean {

    private List<PainterListBean> painterList;
    private List<CatagoryListBean> catagoryList;

    public List<PainterListBean> getPainterList() {
        return painterList;
    }

    public void setPainterList(List<PainterListBean> painterList) {
        this.painterList = painterList;
    }

    public List<CatagoryListBean> getCatagoryList() {
        return catagoryList;
    }

    public void setCatagoryList(List<CatagoryListBean> catagoryList) {
        this.catagoryList = catagoryList;
    }

    /**
     * The accessors are getPId and setPId for the field pId, the same pattern as in
     * DrawAllBean.ListBean.
     */
    public static class PainterListBean implements Serializable {
        private String pId;
        private String userName;

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * The type name keeps the spelling Catagory, matching the catagoryList field and its
     * accessors.
     */
    public static class CatagoryListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
