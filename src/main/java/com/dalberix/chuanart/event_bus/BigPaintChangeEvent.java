/*
 * Carries a position, two booleans and two counts, all set once in the constructor and read back
 * unchanged; there are no setters, so a changed state needs a new event.
 */
package com.dalberix.chuanart.event_bus;

/**
 * BigPaintChangeEvent
 * <p>
 * EventBus事件: 大图页第 position 张画作的收藏、点赞状态和数量有变化
 */
public class BigPaintChangeEvent {

    private int position;
    private boolean collected;
    private boolean liked;
    private int collectNum;
    private int likeNum;

    /**
     * Arguments are taken in the order position, collected, liked, collectNum, likeNum; swapping
     * the two booleans or the two ints compiles but mixes up the values.
     */
    public BigPaintChangeEvent(int position, boolean collected, boolean liked, int collectNum, int likeNum) {
        this.position = position;
        this.collected = collected;
        this.liked = liked;
        this.collectNum = collectNum;
        this.likeNum = likeNum;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getLikeNum() {
        return likeNum;
    }
}
