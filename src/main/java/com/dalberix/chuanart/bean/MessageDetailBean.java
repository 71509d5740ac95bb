/*
 * Holds one message's delete flag, title, update time and content as plain fields, each with a
 * getter and a setter that store and return the value unchanged. No checks or conversions are
 * made, so any string never set reads as null and isDelete reads as 0.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * MessageDetailBean
 * <p>
 * 消息详情
 */
public class MessageDetailBean extends BaseBean {

    /**
     * An int, not a boolean, so callers compare it with numbers; this class defines none of those
     * values.
     */
    private int isDelete;
    private String msgTitle;
    private String updateTime;
    private String msgContent;

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
