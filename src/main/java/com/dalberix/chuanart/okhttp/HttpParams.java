package com.dalberix.chuanart.okhttp;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数: toString() gives k1=v1&k2=v2 in insertion order, values URL-encoded (UTF-8), for the query
 * strings that ApiService builds.
 */
public class HttpParams {

    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
        }
        return builder.toString();
    }
}
