/*
 * Application startup. onCreate stores the application context for getAppContext, initializes the
 * utilcode and OkGo libraries, and registers the app with the WeChat SDK.
 */
package com.dalberix.chuanart.okhttp;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalberix.chuanart.constant.SingleCode;

/**
 * Application: starts utilcode, OkGo and the WeChat API, and keeps the application context.
 */
public class MyApplication extends Application {

    /**
     * Shared WeChat API handle for other screens; it is null until onCreate has run.
     */
    public static IWXAPI mWxApi;
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        Utils.init(this);
        OkGo.getInstance().init(this);
        //注册微信
        mWxApi = WXAPIFactory.createWXAPI(this, SingleCode.wechat.wechatAPPId, true);
        mWxApi.registerApp(SingleCode.wechat.wechatAPPId);
    }

    public static Context getAppContext() {
        return mContext;
    }
}
