package com.dalberix.chuanart.module.tab5_mine.t4_participation;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

/**
 * Declares the participation screen's presenter and view interfaces, each typed against the other
 * through the base interfaces.
 */
public class ParticipationContract {
    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView{

    }
}
