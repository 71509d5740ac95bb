// Stand-in for OkGo 3.0.x (com.lzy.okgo.model.HttpHeaders): the headers a request carries.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
