/*
 * Declares the message-details MVP contract. The view's only callback is loadData, which the
 * presenter calls with the fetched message.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message.message_details;

import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;
import com.dalberix.chuanart.bean.MessageDetailBean;

/**
 * 消息详情
 */
public class MessageDetailsContract {
    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView {

        void loadData(MessageDetailBean dataBean);
    }
}
