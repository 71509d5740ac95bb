package com.dalberix.chuanart.base_mvp;

/**
 * A presenter is bound to one view type; detachView drops that binding.
 */
public interface IBasePresenter<V extends IBaseView> {

    /**
     * 绑定 View
     *
     * @param view View extends IBaseView
     */
    void attachView(V view);

    /**
     * 解除绑定 View
     */
    void detachView();

}
