/*
 * Message-screen model that only passes its owning presenter to BaseModel.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class MessageModel extends BaseModel<MessagePresenter> {
    public MessageModel(MessagePresenter mPresenter) {
        super(mPresenter);
    }
}
