/*
 * Holds the presenter callback passed to the constructor, so subclasses can report results. TAG is
 * the runtime subclass name.
 */
package com.dalberix.chuanart.base_mvp;

public abstract class BaseModel<IP> {

    protected final String TAG = getClass().getSimpleName();

    protected IP mIPresenter;

    /**
     * @param IPresenter 构造器传入接口
     *                   获取 Presenter 的回调接口
     */
    public BaseModel(IP IPresenter) {
        mIPresenter = IPresenter;
    }
}
