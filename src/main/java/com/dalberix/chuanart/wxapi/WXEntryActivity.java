/*
 * Activity the WeChat SDK opens to deliver results: onCreate hands its intent to the shared API
 * object, which calls back onReq or onResp. Only login responses are forwarded, as a WXPayEvent
 * holding the error code and the auth code. Every response closes the activity.
 */
package com.dalberix.chuanart.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dalberix.chuanart.okhttp.MyApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调界面: 微信把授权结果交给这里，再通过 EventBus 发给 SignWechatActivity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        //微信登录
        if (baseResp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(new WXPayEvent(baseResp.errCode, ((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
