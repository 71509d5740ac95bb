/*
 * Model for the sign-in screen; it only hands its presenter to BaseModel and issues no requests of
 * its own.
 */
package com.dalberix.chuanart.module.sign;

import com.dalberix.chuanart.base_mvp.BaseModel;

/**
 * SignInModel
 */
public class SignInModel extends BaseModel<SignInPresenter> {

    public SignInModel(SignInPresenter signInPresenter) {
        super(signInPresenter);
    }

}
