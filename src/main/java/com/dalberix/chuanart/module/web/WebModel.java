package com.dalberix.chuanart.module.web;

import com.dalberix.chuanart.base_mvp.BaseModel;

/**
 * Holds the presenter through BaseModel; the page is loaded by the WebView, so there are no data
 * calls.
 */
public class WebModel extends BaseModel<WebPresenter> {

    public WebModel(WebPresenter presenter) {
        super(presenter);
    }

}
