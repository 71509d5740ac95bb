/*
 * Model for the agreement screen that holds a reference to its presenter through BaseModel.
 */
package com.dalberix.chuanart.module.sign.user_agreement;

import com.dalberix.chuanart.base_mvp.BaseModel;

public class UserAgreementModel extends BaseModel<UserAgreementPresenter>{

    public UserAgreementModel(UserAgreementPresenter presenter){
        super(presenter);
    }


}
