/*
 * Carries one painting's state: artist and painting ids, names, image addresses, like and
 * collection flags, two counters and an optional in-memory Bitmap. It implements Serializable, and
 * every value goes through a plain getter and setter with no validation or derived values.
 */
package com.dalberix.chuanart.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BigPaintingBean implements Serializable {
    private String avatar;
    private String userName;
    private String artistId;
    //画作id
    private String pId;
    private String HDImg;
    private String name;
    /**
     * These flags default to false and the two counters below to 0 until set, so a fresh instance
     * reads as not collected, not liked and with zero counts.
     */
    private boolean libraryCollection;
    private boolean collection;
    private boolean like;
    private int collectNum;
    private int parseNum;

    /**
     * returnType has its own accessor pair; nothing in this class reads it or sets it from other
     * fields.
     */
    private boolean returnType;
    /**
     * The decoded image sits beside the image address Strings; the setter stores the reference it
     * is given, and the class never fills it from those addresses.
     */
    private Bitmap bitmap;

    private String iconImg;

    /**
     * The accessor names capitalize the P (getPId, setPId) while the field is pId.
     */
    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHDImg() {
        return HDImg;
    }

    public void setHDImg(String HDImg) {
        this.HDImg = HDImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Boolean accessors here use the get prefix instead of is, so getLibraryCollection,
     * getCollection, getLike and getReturnType are the names callers must use.
     */
    public boolean getLibraryCollection() {
        return libraryCollection;
    }

    public void setLibraryCollection(boolean libraryCollection) {
        this.libraryCollection = libraryCollection;
    }

    public boolean getCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean getLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getParseNum() {
        return parseNum;
    }

    public void setParseNum(int parseNum) {
        this.parseNum = parseNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public boolean getReturnType() {
        return returnType;
    }

    public void setReturnType(boolean returnType) {
        this.returnType = returnType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }
}
