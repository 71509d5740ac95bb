/*
 * Carries a list of painter entries alongside aId, bId and total as ints. Each entry has a pId,
 * user name, rank, avatar, an int ifFollow, and its own list of PaintingsBean items that hold only
 * a thumbnail. The data nests two levels deep, first painters and then each painter's paintings,
 * and either list reads null until its setter runs.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * HomePictureBean
 * <p>
 * 首页画家列表
 */
public class HomePictureBean extends BaseBean {

    /**
     * aId and bId are plain ints kept exactly as given; they read 0 until set.
     */
    private int aId;
    private int bId;
    private int total;
    private List<ListBean> list;

    public int getAId() {
        return aId;
    }

    public void setAId(int aId) {
        this.aId = aId;
    }

    public int getBId() {
        return bId;
    }

    public void setBId(int bId) {
        this.bId = bId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String pId;
        private String userName;
        private String rank;
        private String avatar;
        /**
         * ifFollow is an int here, while DrawActivityNewsBean.ListBean holds ifFollow as a
         * boolean.
         */
        private int ifFollow;
        /**
         * Java serialization of an entry also writes this list. That works when the list's runtime
         * class is serializable, as PaintingsBean itself is.
         */
        private List<PaintingsBean> paintings;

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

        public int getIfFollow() {
            return ifFollow;
        }

        public void setIfFollow(int ifFollow) {
            this.ifFollow = ifFollow;
        }

        public List<PaintingsBean> getPaintings() {
            return paintings;
        }

        public void setPaintings(List<PaintingsBean> paintings) {
            this.paintings = paintings;
        }

        public static class PaintingsBean implements Serializable {
            private String thumbImg;

            public String getThumbImg() {
                return thumbImg;
            }

            public void setThumbImg(String thumbImg) {
                this.thumbImg = thumbImg;
            }
        }
    }
}
