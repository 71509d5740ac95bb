/*
 * Describes one course: an artistId, user name, avatar and trank, a video URL, banner image and
 * title. It also holds a list of RecommendsBean entries, each with a cId, title, duration and
 * banner image. That entry shape matches a HomeSchoolBean list entry. The outer fields are flat
 * Strings; only recommends nests.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * HomeSchoolCourseBean
 * <p>
 * 课程详情
 */
public class HomeSchoolCourseBean extends BaseBean {

    private String artistId;
    /**
     * videoUrl is stored as given. No format check happens before getVideoUrl hands it out.
     */
    private String videoUrl;
    private String bannerImg;
    private String avatar;
    private String title;
    private String userName;
    /**
     * trank is a String stored as given, with no rule attached to it in this class.
     */
    private String trank;
    /**
     * This list reads null until setRecommends runs, so code iterating it must handle null as well
     * as an empty list.
     */
    private List<RecommendsBean> recommends;

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTrank() {
        return trank;
    }

    public void setTrank(String trank) {
        this.trank = trank;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    /**
     * RecommendsBean implements Serializable and has only four String fields, so an entry can be
     * written with Java serialization by itself.
     */
    public static class RecommendsBean implements Serializable {
        private String cId;
        private String title;
        private String duration;
        private String bannerImg;

        public String getCId() {
            return cId;
        }

        public void setCId(String cId) {
            this.cId = cId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }
    }
}
