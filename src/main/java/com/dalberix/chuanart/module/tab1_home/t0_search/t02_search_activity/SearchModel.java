/*
 * Model layer for the search screen. It only passes its SearchPresenter to BaseModel and adds no
 * behaviour of its own.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class SearchModel extends BaseModel<SearchPresenter> {
    public SearchModel(SearchPresenter mvpPresenter) {
        super(mvpPresenter);

    }
}
