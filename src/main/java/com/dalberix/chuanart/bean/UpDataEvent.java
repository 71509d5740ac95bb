/*
 * Carries six independent boolean flags that a receiver reads through getters; there are no
 * setters, so every value is fixed when one of the two constructors runs.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;

/**
 * UpDataEvent
 * <p>
 * EventBus事件
 */

public class UpDataEvent implements Serializable {

    private boolean homeType;
    private boolean mainType;
    private boolean painterType;
    private boolean drawType;
    private boolean famousType;
    private boolean exhibitionType;

    /**
     * This constructor always leaves exhibitionType false, so only the int constructor can set
     * that flag.
     */
    public UpDataEvent(boolean homeType, boolean mainType, boolean painterType, boolean drawType, boolean famousType) {
        this.homeType = homeType;
        this.mainType = mainType;
        this.painterType = painterType;
        this.drawType = drawType;
        this.famousType = famousType;
        this.exhibitionType = false;
    }

    /**
     * Only code 0 turns all six flags on; any other value, such as 1 or -1, leaves every flag at
     * its default false, giving an event that asks for nothing.
     */
    public UpDataEvent(int upAllCode) {
        if (upAllCode == 0) {
            homeType = true;
            mainType = true;
            painterType = true;
            drawType = true;
            famousType = true;
            exhibitionType = true;
        }
    }

    public boolean getExhibitionType() {
        return exhibitionType;
    }

    public boolean getHomeType() {
        return homeType;
    }

    public boolean getMainType() {
        return mainType;
    }

    public boolean getPainterType() {
        return painterType;
    }

    public boolean getDrawType() {
        return drawType;
    }

    public boolean getFamousType() {
        return famousType;
    }
}
