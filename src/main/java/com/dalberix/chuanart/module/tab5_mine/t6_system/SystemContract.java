/*
 * Declares empty view and presenter interfaces for the settings screen, adding nothing to the base
 * MVP types.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

/**
 * 设置
 */
public class SystemContract {

    interface IView extends IBaseView {
   }

   interface IPresenter extends IBasePresenter<IView> {
  }
}
