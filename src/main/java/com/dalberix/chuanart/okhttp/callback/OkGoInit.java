package com.dalberix.chuanart.okhttp.callback;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.constant.SingleCode;
import com.lzy.okgo.model.HttpHeaders;

/**
 * 请求头: the user token (SP "002") or the painter token (SP "ArtistToken") goes in the "token" header.
 */
public class OkGoInit {

    //带用户token
    public static HttpHeaders getHeadesrs() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", SPStaticUtils.getString(SingleCode.User.Token));
        return headers;
    }

    //登录前，不带token
    public static HttpHeaders getHeadesrsNoToken() {
        return new HttpHeaders();
    }

    //画家管理接口，带画家token
    public static HttpHeaders getHeadesrsSetToken() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", SPStaticUtils.getString("ArtistToken"));
        return headers;
    }
}
