/*
 * Wraps one boolean painter flag, set once by the constructor and exposed only through getPainter.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;

/**
 * UpPainterEvent
 * <p>
 * EventBus事件
 */

public class UpPainterEvent implements Serializable {

    private boolean painter;

    public UpPainterEvent(boolean painter) {
        this.painter = painter;
    }

    public boolean getPainter() {
        return painter;

    }
}
