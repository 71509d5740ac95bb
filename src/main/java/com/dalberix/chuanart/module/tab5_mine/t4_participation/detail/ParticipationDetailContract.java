/*
 * Declares the view and presenter interfaces that both participation detail screens use; neither
 * adds anything to its base interface.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation.detail;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class ParticipationDetailContract {
    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
