/*
 * Holds an artist's name, graduation text, disciple text, title and short introduction as five
 * independent Strings. Accessors only store and return them, so any field never set reads as null.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * PaintInfoBean
 * <p>
 * 画家资料
 */
public class PaintInfoBean extends BaseBean {

    private String artistName;
    private String graduate;
    private String disciple;
    /**
     * The field and its accessors are spelled artisTitle, getArtisTitle and setArtisTitle, so code
     * using the name must keep that spelling.
     */
    private String artisTitle;
    private String shortIntro;

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getGraduate() {
        return graduate;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    public String getDisciple() {
        return disciple;
    }

    public void setDisciple(String disciple) {
        this.disciple = disciple;
    }

    public String getArtisTitle() {
        return artisTitle;
    }

    public void setArtisTitle(String artisTitle) {
        this.artisTitle = artisTitle;
    }

    public String getShortIntro() {
        return shortIntro;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }
}
