/*
 * Presenter for the privacy statement screen: the constructor creates its model and attaches the
 * given view, and detachView sets that view to null; it has no further logic.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.privacy_statement;

public class PrivacyStatementPresenter implements PrivacyStatementContract.IPresenter {

    private PrivacyStatementModel model;
    private PrivacyStatementContract.IView view;


    public PrivacyStatementPresenter(PrivacyStatementContract.IView privacyStatementView) {
        model = new PrivacyStatementModel(this);
        attachView(privacyStatementView);
    }

    @Override
    public void attachView(PrivacyStatementContract.IView iView) {
        this.view = iView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
