/*
 * Defines the view callbacks for the collection screen, which CollectPresenter calls with model
 * results, and a presenter interface adding nothing to IBasePresenter.
 */
package com.dalberix.chuanart.module.tab5_mine.t1_collect;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.MindCollectBean;

public class CollectContract {
    interface IView extends IBaseView {
        void getDataListSuccess(MindCollectBean returnBean);

        void getDataListError();

        void setRemoveCollectSuccess();

        /**
         * succ receives the row position CollectPresenter passes in, not a status.
         */
        void setUserLikeSuccess(int succ);

        void setUserCollectionSuccess(int succ);
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
