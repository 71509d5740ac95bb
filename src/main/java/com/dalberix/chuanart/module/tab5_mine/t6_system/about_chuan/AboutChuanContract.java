/*
 * Declares the empty view and presenter interfaces that tie the about screen's activity and
 * presenter to the base MVP types.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.about_chuan;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class AboutChuanContract {
    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<AboutChuanContract.IView> {
    }
}
