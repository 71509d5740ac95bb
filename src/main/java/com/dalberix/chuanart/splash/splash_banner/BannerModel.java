/*
 * Model for the banner screen that only passes its presenter to the base model.
 */
package com.dalberix.chuanart.splash.splash_banner;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class BannerModel extends BaseModel<BannerPresenter> {

    public BannerModel(BannerPresenter presenter) {
        super(presenter);
    }
}
