/*
 * Model for the test screen that only hands its presenter to the base model.
 */
package com.dalberix.chuanart.test;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class TestModel extends BaseModel<TestPresenter> {

    public TestModel(TestPresenter presenter) {
        super(presenter);
    }

}
