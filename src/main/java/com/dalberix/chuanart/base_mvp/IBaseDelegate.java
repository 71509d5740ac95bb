/*
 * Contract for hosts that create their presenter and later hand it out.
 */
package com.dalberix.chuanart.base_mvp;

import android.support.annotation.NonNull;

public interface IBaseDelegate<V extends IBaseView, P extends IBasePresenter<V>> {

    @NonNull
    P createPresenter();

    @NonNull
    P getPresenter();

}
