/*
 * Gathers the data of one work for publishing: id, size, image addresses with their ids, year,
 * title, price, several String flags, amount, a tag array, base info, holder and library name. The
 * only constructor takes 18 arguments, so every instance starts from a full argument list, and
 * each value is then exposed through a getter and setter.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

public class PublishedWorkBean extends BaseBean{

    /**
     * Every field except tag is a String, including yes/no values such as ifSell, ifTalk and
     * ifSecrecy, so callers supply and compare text.
     */
    private String hId;
    private String width;
    private String paintPicIcon;
    private String paintPicIconId;
    /**
     * The only field the constructor does not set; it stays null until setPaintOrgIcon runs.
     */
    private String paintOrgIcon;
    private String paintOrgPicIconId;
    private String paintYear;
    private String title;
    private String price;
    private String ifLibraryCollection;
    private String ifSell;
    private String amount;
    private String[] tag;
    private String baseInfo;
    private String holder;
    private String length;
    private String ifTalk;
    private String ifSecrecy;
    private String libraryName;

    /**
     * Arguments are positional Strings apart from tag, so swapped values compile without error;
     * paintPicIcon comes last though declared third, so the 18th argument becomes paintPicIcon and
     * the 17th libraryName, and paintOrgIcon has no parameter.
     */
    public PublishedWorkBean(String hId, String width, String paintPicIconId, String paintOrgPicIconId, String paintYear, String title, String price, String ifLibraryCollection, String ifSell, String amount, String[] tag, String baseInfo, String holder, String length, String ifTalk, String ifSecrecy, String libraryName, String paintPicIcon) {
        this.hId = hId;
        this.width = width;
        this.paintPicIconId = paintPicIconId;
        this.paintOrgPicIconId = paintOrgPicIconId;
        this.paintYear = paintYear;
        this.title = title;
        this.price = price;
        this.ifLibraryCollection = ifLibraryCollection;
        this.ifSell = ifSell;
        this.amount = amount;
        // The array reference is stored as given, so later writes into the caller's array show up
        // in this bean.
        this.tag = tag;
        this.baseInfo = baseInfo;
        this.holder = holder;
        this.length = length;
        this.ifTalk = ifTalk;
        this.ifSecrecy = ifSecrecy;
        this.libraryName = libraryName;
        this.paintPicIcon = paintPicIcon;
    }

    public String getPaintOrgIcon() {
        return paintOrgIcon;
    }

    public void setPaintOrgIcon(String paintOrgIcon) {
        this.paintOrgIcon = paintOrgIcon;
    }

    public String getPaintPicIcon() {
        return paintPicIcon;
    }

    public void setPaintPicIcon(String paintPicIcon) {
        this.paintPicIcon = paintPicIcon;
    }

    /**
     * hId's accessors are gethId and sethId, with a lowercase h after the prefix.
     */
    public String gethId() {
        return hId;
    }

    public void sethId(String hId) {
        this.hId = hId;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getPaintPicIconId() {
        return paintPicIconId;
    }

    public void setPaintPicIconId(String paintPicIconId) {
        this.paintPicIconId = paintPicIconId;
    }

    public String getPaintOrgPicIconId() {
        return paintOrgPicIconId;
    }

    public void setPaintOrgPicIconId(String paintOrgPicIconId) {
        this.paintOrgPicIconId = paintOrgPicIconId;
    }

    public String getPaintYear() {
        return paintYear;
    }

    public void setPaintYear(String paintYear) {
        this.paintYear = paintYear;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * This flag is a String here, while PaintManageBean holds a boolean of the same name, so
     * values moving between the two need conversion.
     */
    public String getIfLibraryCollection() {
        return ifLibraryCollection;
    }

    public void setIfLibraryCollection(String ifLibraryCollection) {
        this.ifLibraryCollection = ifLibraryCollection;
    }

    public String getIfSell() {
        return ifSell;
    }

    public void setIfSell(String ifSell) {
        this.ifSell = ifSell;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns the stored array itself; writing into it changes this bean's tags.
     */
    public String[] getTag() {
        return tag;
    }

    public void setTag(String[] tag) {
        this.tag = tag;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getIfTalk() {
        return ifTalk;
    }

    public void setIfTalk(String ifTalk) {
        this.ifTalk = ifTalk;
    }

    public String getIfSecrecy() {
        return ifSecrecy;
    }

    public void setIfSecrecy(String ifSecrecy) {
        this.ifSecrecy = ifSecrecy;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }
}
