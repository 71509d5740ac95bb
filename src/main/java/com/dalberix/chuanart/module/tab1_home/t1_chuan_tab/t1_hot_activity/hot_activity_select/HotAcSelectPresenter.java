/*
 * Presenter that creates its model with itself, keeps the view given at construction, and clears
 * it on detach; it starts no work.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select;

public class HotAcSelectPresenter implements HotAcSelectContract.IPresenter {
	private HotAcSelectModel model;
	private HotAcSelectContract.IView view;

	public HotAcSelectPresenter(HotAcSelectContract.IView view) {
		model = new HotAcSelectModel(this);
		attachView(view);
	}

	@Override
	public void attachView(HotAcSelectContract.IView view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		view = null;
	}
}
