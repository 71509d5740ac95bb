/*
 * Holds one page of message entries: a page count and a list of ListBean records with id, title,
 * publish time, image string, two int type codes and a read flag. Accessors only store or return
 * fields. The read flag is the only boolean field in these beans; the others use ints or Strings
 * for flags.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * MineMessageBean
 * <p>
 * 我的消息
 */
public class MineMessageBean extends BaseBean {

    private int pages;
    /**
     * Null until set; setList stores the given list, not a copy.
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
        private String msgId;
        private String title;
        private long publishTime;
        private String conver;
        /**
         * contentType and msgType are ints with no values defined here; they default to 0 when
         * never set.
         */
        private int contentType;
        private int msgType;
        /**
         * The accessor pair is named isIsRead and setIsRead, so code that looks the property up by
         * name must use that spelling.
         */
        private boolean isRead;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public String getConver() {
            return conver;
        }

        public void setConver(String conver) {
            this.conver = conver;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }
    }
}
