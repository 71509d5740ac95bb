/*
 * Serializable base bean whose toJson renders the runtime subclass's fields through Gson.
 */
package com.dalberix.chuanart.base_mvp;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseBean implements Serializable {


    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
