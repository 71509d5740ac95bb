/*
 * Sends a web page link with a title, description and thumbnail to WeChat through the Tencent open
 * SDK. shareWeb logs every argument and creates an IWXAPI for the given app ID. It stops with a
 * toast when WeChat is not installed, and otherwise wraps a WXWebpageObject in a WXMediaMessage
 * and sends it as one request. The int argument picks the target chat or Moments.
 */
package com.dalberix.chuanart.module.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalberix.chuanart.utils.ShowUtil;

public class WxShareUtils {
    //分享网页到微信
    public static void shareWeb(int i, Context context, String appID, String url, String title, String
            description, Bitmap bigmap) {
        ShowUtil.Loge("微信分享1: " + i);
        ShowUtil.Loge("微信分享2: " + context);
        ShowUtil.Loge("微信分享3: " + appID);
        ShowUtil.Loge("微信分享4: " + url);
        ShowUtil.Loge("微信分享5: " + title);
        ShowUtil.Loge("微信分享6: " + description);
        ShowUtil.Loge("微信分享7: " + bigmap);

        IWXAPI api = WXAPIFactory.createWXAPI(context, appID);
        // When this returns early no request is sent, and the toast is the only sign to the
        // caller.
        if (!api.isWXAppInstalled()) {
            ShowUtil.Toast("您还没有安装微信");
            return;
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = title;
        msg.description = description;
        ShowUtil.Loge("bigmap: " + bigmap);

        // The thumbnail is set from the bitmap as given, with no resizing here.
        msg.setThumbImage(bigmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every request made here carries the same transaction string.
        req.transaction = "webpage";
        req.message = msg;
        // Only exactly 0 selects a chat, and any other value, negative ones included, goes to
        // Moments.
        if (i == 0) {
            //分享好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            //分享朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

}
