/*
 * Holds one artist profile: name, avatar, rank, certificate text, introduction, follow and self
 * flags, three counts and a chronology list. Accessors only store or return fields, with no
 * checks. The chronology entries are the nested ChronologyBean type, separate from the top-level
 * PaintChronologyBean even though both hold the same two strings.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MindPainterBaseinfoBean
 * <p>
 * 画家主页信息
 */
public class MindPainterBaseinfoBean extends BaseBean {

    private String userName;
    private String avatar;
    private String rank;
    private String certificatInfo;
    private String introduction;
    /**
     * ifFollow is an int while ifSelf below is a String, so each needs its own kind of comparison.
     */
    private int ifFollow;
    private String ifSelf;
    /**
     * Three int counts stored independently; nothing here recomputes one from another.
     */
    private int paintingCount;
    private int fansCount;
    private int likeCount;
    /**
     * Null until set; setChronology stores the list itself, not a copy.
     */
    private List<ChronologyBean> chronology;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCertificatInfo() {
        return certificatInfo;
    }

    public void setCertificatInfo(String certificatInfo) {
        this.certificatInfo = certificatInfo;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getIfFollow() {
        return ifFollow;
    }

    public void setIfFollow(int ifFollow) {
        this.ifFollow = ifFollow;
    }

    public String getIfSelf() {
        return ifSelf;
    }

    public void setIfSelf(String ifSelf) {
        this.ifSelf = ifSelf;
    }

    public int getPaintingCount() {
        return paintingCount;
    }

    public void setPaintingCount(int paintingCount) {
        this.paintingCount = paintingCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public List<ChronologyBean> getChronology() {
        return chronology;
    }

    public void setChronology(List<ChronologyBean> chronology) {
        this.chronology = chronology;
    }

    /**
     * A distinct type from PaintChronologyBean, so a list of one cannot be assigned where the
     * other is expected.
     */
    public static class ChronologyBean implements Serializable {
        private String year;
        private String story;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getStory() {
            return story;
        }

        public void setStory(String story) {
            this.story = story;
        }
    }
}
