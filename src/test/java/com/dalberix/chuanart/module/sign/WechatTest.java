/*
 * Drives WeChat sign-in end to end under Robolectric and then binds a phone to the new account.
 * wechatAnswers builds the SDK's auth response, sends it through MMessageActV2 the way an
 * installed WeChat would, and builds WXEntryActivity from the intent that send starts. The test
 * signs in, taps the WeChat button, and lets the answer arrive. It then uses BindMobileActivity
 * twice: a phone that is already taken is refused with a toast, and a free phone is bound so that
 * the backend records the WeChat code on that user.
 */
package com.dalberix.chuanart.module.sign;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.sign.bind_mobile.BindMobileActivity;
import com.dalberix.chuanart.module.sign.sign_wechat.SignWechatActivity;
import com.dalberix.chuanart.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.module.sign.SignInTest.signIn;
import static com.dalberix.chuanart.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat sign-in and binding a phone afterwards. The WeChat app is not here: the test
 * sends WXEntryActivity the answer an installed WeChat would send, through the SDK's own channel.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatTest {

    /**
     * Makes WXEntryActivity receive a successful authorization carrying this code. Under
     * Robolectric the send does not run the target activity by itself, so the intent it started is
     * read back from the application's shadow and built here. settle then lets the sign-in calls
     * that follow reach the backend and return.
     */
    public static void wechatAnswers(String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        // An errCode of 0 is the SDK's success value, so the entry activity takes the code instead
        // of handling the reply as a failure.
        resp.errCode = 0;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        // The target package, the target class and this content address the message to this app's
        // WXEntryActivity, the same way a reply from WeChat is addressed.
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        // toBundle writes the response fields into the bundle that the send carries as extras.
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // The intent is reused as the send produced it, plus the token extra that the SDK's
        // receiving side reads on a message from WeChat.
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        settle();
    }

    @Test
    public void wechatLogin_thenBindPhone() {
        freshStart();
        // signIn opens SignInActivity with "checkToken" as the screen it came from.
        SignInActivity signIn = signIn("checkToken");
        click(signIn.getWindow().getDecorView(), R.id.iv_wechat);
        SignWechatActivity wechat = next(signIn, SignWechatActivity.class);

        // The code "wx_user_3" is later expected as the wechatId of the user who binds a phone.
        wechatAnswers("wx_user_3");
        assertTrue(SPStaticUtils.getString("002").startsWith("3:"));
        // The WeChat screen finishes after login, and the next screen is the phone binding, which
        // this account needs before it goes on.
        assertTrue(wechat.isFinishing());

        BindMobileActivity bind = next(wechat, BindMobileActivity.class);
        View root = bind.getWindow().getDecorView();
        // This first phone already belongs to another account, so the submit shows the expected
        // refusal toast and the bind screen stays open.
        type(root, R.id.et_mobile, "13800000001");
        click(root, R.id.tv_get_code);
        type(root, R.id.et_mobile_code, BACKEND.smsCode("13800000001"));
        click(root, R.id.iv_sign_button);
        assertEquals("\u8be5\u624b\u673a\u53f7\u5df2\u88ab\u5360\u7528\uff0c\u4e86\u89e3\u8d26\u53f7\u8be6\u60c5\uff0c\u8bf7\u4f7f\u7528\u8be5\u624b\u673a\u53f7\u767b\u5f55",
                ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());

        // Advances the main looper 61 seconds so that timers scheduled by the first code request
        // run out before the code is requested a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        type(root, R.id.et_mobile, "13700000007");
        click(root, R.id.tv_get_code);
        type(root, R.id.et_mobile_code, BACKEND.smsCode("13700000007"));
        click(root, R.id.iv_sign_button);
        // The bind succeeds: the backend user for the new phone carries the WeChat code, and the
        // profile cached under "003" now holds that phone.
        assertEquals("wx_user_3", BACKEND.user("13700000007").get("wechatId").getAsString());
        assertTrue(SPStaticUtils.getString("003").contains("13700000007"));
        assertTrue(bind.isFinishing());
    }
}
