/*
 * Callback receiving a clicked item's position plus a second integer code.
 */
package com.dalberix.chuanart.base_mvp;

public interface ItemClickCallBack {
    //此方法在item中点击项目
    void onClickItem(int position,int Click);
}
