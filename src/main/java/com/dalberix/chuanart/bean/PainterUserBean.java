/*
 * Holds one page of artist entries: a page count and a list of ListBean records with an id, name,
 * rank, avatar, follow flag and a nested list of PaintingsBean thumbnails. Accessors only store or
 * return fields. The nesting mirrors MindFollowBean, but the types are separate, so entries of one
 * cannot be used as the other.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * PainterUserBean
 * <p>
 * 名家列表
 */
public class PainterUserBean extends BaseBean {

    private int pages;
    /**
     * Null until set; setList keeps the given list, not a copy.
     */
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Here the accessors are spelled getPId and setPId, unlike getpId in MindCollectBean, so
         * name lookups differ between the two.
         */
        private String pId;
        private String userName;
        private String rank;
        private String avatar;
        /**
         * An int flag that defaults to 0 when never set; changing it does not touch anything else
         * in the entry.
         */
        private int ifFollow;
        /**
         * May be null; serializing an entry also serializes this list, so the list object must
         * itself be serializable.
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

        /**
         * Holds one image string per painting.
         */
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
