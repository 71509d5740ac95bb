package com.dalberix.chuanart.module.tab5_mine.t2_follow;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.MindFollowBean;

/**
 * 用户收藏
 * Describe：This is FollowContract
 */
public class FollowContract {

    /**
     * The model toasts failures itself; only a failed list load is also reported.
     */
    interface IView extends IBaseView {
        // 成功
        void getDataListSuccess(MindFollowBean mind);
        void getDataListError();
        void setRemoveFollowSuccess();
    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
