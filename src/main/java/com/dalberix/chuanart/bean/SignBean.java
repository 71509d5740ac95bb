/*
 * Holds a token String and a boolean flag, each with one getter and setter and no checks.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;

public class SignBean implements Serializable {
    //是否绑定了手机
    private boolean ifBindTelephone;
    /**
     * token is null, and the flag above is false, until their setters run.
     */
    private String token;

    public boolean getIfBindTelephone() {
        return ifBindTelephone;
    }

    public void setIfBindTelephone(boolean ifBindTelephone) {
        this.ifBindTelephone = ifBindTelephone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
