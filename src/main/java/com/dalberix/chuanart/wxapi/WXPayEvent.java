/*
 * Read-only EventBus message carrying a WeChat result code and the authorization code, created by
 * WXEntryActivity for login responses.
 */
package com.dalberix.chuanart.wxapi;

/**
 * WXPayEvent
 * <p>
 * EventBus事件: 微信授权结果 (0 = 成功, -1 = 错误, -2 = 用户取消) 和授权码
 */
public class WXPayEvent {

    private int callbackCode;
    private String userCode;

    public WXPayEvent(int callbackCode, String userCode) {
        this.callbackCode = callbackCode;
        this.userCode = userCode;
    }

    public int getCallbackCode() {
        return callbackCode;
    }

    public String getUserCode() {
        return userCode;
    }
}
