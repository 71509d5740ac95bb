/*
 * Holds one page of followed entries: a page count and a list of ListBean records, each with an
 * id, name, title, avatar, an int type and its own list of PaintingsBean thumbnails. Data
 * therefore nests three levels deep, and any list at any level can be null when never set.
 * Accessors only store and return their fields.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MindFollowBean
 * <p>
 * 我的关注
 */
public class MindFollowBean extends BaseBean {

    /**
     * Unlike MindCollectBean, there is no total field here, only the page count.
     */
    private int pages;
    /**
     * setList stores the given list itself, not a copy.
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

    /**
     * Serializing an entry also serializes its paintings list, so the list object placed there
     * must itself be serializable.
     */
    public static class ListBean implements Serializable {
        private String artistId;
        private String userName;
        private String userTitle;
        private String avatar;
        /**
         * A plain int with no values defined in this class.
         */
        private int type;
        /**
         * May be null or empty; a caller showing thumbnails should check before indexing into it.
         */
        private List<PaintingsBean> paintings;

        public String getArtistId() {
            return artistId;
        }

        public void setArtistId(String artistId) {
            this.artistId = artistId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTitle() {
            return userTitle;
        }

        public void setUserTitle(String userTitle) {
            this.userTitle = userTitle;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<PaintingsBean> getPaintings() {
            return paintings;
        }

        public void setPaintings(List<PaintingsBean> paintings) {
            this.paintings = paintings;
        }

        /**
         * Holds only one image string per painting.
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
