package com.dalberix.chuanart.event_bus;

/**
 * BigPaintChangeEvent
 * <p>
 * EventBus事件: 大图页第 p 张画作的收藏、点赞状态和数量有变化
 */
public class BigPaintChangeEvent {

    private int p;
    private boolean c;
    private boolean l;
    private int cNum;
    private int lNum;

    public BigPaintChangeEvent(int p, boolean c, boolean l, int cNum, int lNum) {
        this.p = p;
        this.c = c;
        this.l = l;
        this.cNum = cNum;
        this.lNum = lNum;
    }

    public int getP() {
        return p;
    }

    public boolean isC() {
        return c;
    }

    public boolean isL() {
        return l;
    }

    public int getcNum() {
        return cNum;
    }

    public int getlNum() {
        return lNum;
    }
}
