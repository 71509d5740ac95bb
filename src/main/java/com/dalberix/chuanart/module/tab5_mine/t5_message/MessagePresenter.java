/*
 * Holds the model and the attached view. The constructor creates the model and attaches the view,
 * and detachView sets the view reference to null.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message;

public class MessagePresenter implements MessageContract.IPresenter {

    private MessageModel model;
    private MessageContract.IView view;

    public MessagePresenter(MessageContract.IView myview) {
        model = new MessageModel(this);
        attachView(myview);
    }

    @Override
    public void attachView(MessageContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
