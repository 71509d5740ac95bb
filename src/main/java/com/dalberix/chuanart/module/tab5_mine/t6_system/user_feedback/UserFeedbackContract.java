/*
 * Declares the presenter and view interfaces that connect the feedback model's upload and report
 * results to the screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.user_feedback;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class UserFeedbackContract{
   interface IPresenter extends IBasePresenter<IView> {
   }
   interface IView extends IBaseView{
      void setUserReportSuccess();

      void upPictureFileSuccess();

      void opreateSuccess();
   }
}
