/*
 * Model for message details; it passes the presenter to BaseModel and adds no logic of its own.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message.message_details;

import com.dalberix.chuanart.base_mvp.BaseModel;

/**
 * 消息详情 M
 */
public class MessageDetailsModel extends BaseModel<MessageDetailsPresenter> {
    public MessageDetailsModel(MessageDetailsPresenter presenter) {
        super(presenter);
    }
}
