/*
 * Carries a list of painting entries, each with a number, user name, painting name and thumbnail,
 * all held as Strings. There is no page count, so the list is taken as a whole.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * HomePaintingBean
 * <p>
 * 活动佳作欣赏
 */
public class HomePaintingBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * number is a String, so sorting entries by it orders them as text unless it is parsed
         * first. For example, "10" sorts before "9".
         */
        private String number;
        private String userName;
        private String name;
        private String thumbImg;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }
    }
}
