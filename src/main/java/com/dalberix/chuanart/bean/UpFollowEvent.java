/*
 * Holds two boolean flags, painter and article, fixed by the constructor and read through getters;
 * with no setters an instance cannot change after it is built.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;

/**
 * UpFollowEvent
 * <p>
 * EventBus事件
 */

public class UpFollowEvent implements Serializable {

    private boolean painter;
    private boolean article;

    public UpFollowEvent(boolean painter, boolean article) {
        this.painter = painter;
        this.article = article;
    }

    public boolean getPainter() {
        return painter;

    }

    public boolean getArticle() {
        return article;
    }
}
