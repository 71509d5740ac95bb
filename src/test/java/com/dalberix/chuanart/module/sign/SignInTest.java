/*
 * Drives the sign-in screen and the account screens it opens with Robolectric against the shared
 * backend, checking the preferences written on success, the toasts shown on failure, and the
 * password stored by the backend. Events collects the UpDataEvent posts in order; setUp registers
 * it on the bus that freshStart left new, and tearDown unregisters it. signIn builds the screen
 * with the "activity" extra naming its caller. The last test sends an authenticated request with a
 * stale token to reach the forced re-login.
 */
package com.dalberix.chuanart.module.sign;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.sign.change_password.ChangePasswordActivity;
import com.dalberix.chuanart.module.sign.sign_in_fragment.SignInFragment2;
import com.dalberix.chuanart.module.sign.sign_up.SignUpActivity;
import com.dalberix.chuanart.module.sign.user_agreement.UserAgreementActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in screen and the account screens it opens, and the forced re-login
 * when the server rejects the stored token, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Subscribed on the default bus, it keeps every UpDataEvent in arrival order, so tests read
     * the first one as the event the login or rejection posted.
     */
    public static class Events {
        public final List<UpDataEvent> got = new ArrayList<>();

        @Subscribe
        public void on(UpDataEvent event) {
            got.add(event);
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() {
        // Reading BACKEND initializes TestServer, which starts the backend and sets the server
        // property before any screen builds a request.
        assertNotNull(BACKEND);
        freshStart();
        // freshStart dropped the old default bus, so getDefault here makes a new one, and only
        // this test's subscriber and screens hear its events.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Without this, the subscriber would stay on the bus until the next freshStart.
        EventBus.getDefault().unregister(events);
    }

    /**
     * The intent's "activity" extra names the caller, as the app itself does when it starts
     * sign-in.
     */
    static SignInActivity signIn(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("activity", from);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Returns the view of the first fragment of that type, failing the test when the screen holds
     * none.
     */
    private static View page(SignInActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void passwordLogin_storesTokenAndProfile() {
        SignInActivity activity = signIn("checkToken");
        View root = activity.getWindow().getDecorView();
        type(root, R.id.et_account, "13800000001");
        type(root, R.id.et_password, "12345678");
        click(root, R.id.iv_sign_button);

        // A successful login stores the token under "002". For 13800000001 it starts with "1:",
        // and for 13800000004 below with "4:".
        assertTrue(SPStaticUtils.getString("002").startsWith("1:"));
        // "003" holds profile text, which must contain the phone that signed in.
        assertTrue(SPStaticUtils.getString("003").contains("13800000001"));
        assertTrue(events.got.get(0).getMainType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordLogin_rules() {
        SignInActivity activity = signIn("checkToken");
        View root = activity.getWindow().getDecorView();
        // With both fields empty, the screen shows a toast and sends nothing.
        click(root, R.id.iv_sign_button);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        type(root, R.id.et_account, "13800000001");
        type(root, R.id.et_password, "87654321");
        click(root, R.id.iv_sign_button);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A rejected password leaves "002" unset, which utilcode reads as an empty string, and the
        // screen stays open.
        assertEquals("", SPStaticUtils.getString("002"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void smsLogin_withTheCodeTheServerSent() {
        SignInActivity activity = signIn("checkToken");
        // The code login lives in SignInFragment2, so its view is the root searched for ids.
        View root = page(activity, SignInFragment2.class);
        type(root, R.id.et_mobile, "13800000004");
        click(root, R.id.iv_sign_button);
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());

        click(root, R.id.tv_get_code);
        // Prefixing "x" makes a code the server did not send, so the server rejects it.
        type(root, R.id.et_mobile_code, "x" + BACKEND.smsCode("13800000004"));
        click(root, R.id.iv_sign_button);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The code the backend generated for this phone is what the server accepts.
        type(root, R.id.et_mobile_code, BACKEND.smsCode("13800000004"));
        click(root, R.id.iv_sign_button);
        assertTrue(SPStaticUtils.getString("002").startsWith("4:"));
        assertTrue(SPStaticUtils.getLong("006") > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void register_fromTheSignUpLink() throws Exception {
        SignInActivity signIn = signIn("checkToken");
        click(signIn.getWindow().getDecorView(), R.id.tv_sign_up);
        SignUpActivity activity = next(signIn, SignUpActivity.class);
        View root = activity.getWindow().getDecorView();
        type(root, R.id.et_mobile, "13900000009");
        click(root, R.id.tv_get_code);
        type(root, R.id.et_mobile_code, BACKEND.smsCode("13900000009"));
        type(root, R.id.et_password, "abcdefgh");
        click(root, R.id.iv_sign_button);

        // The backend keeps the password through Backend.md5Upper, so equal values show the screen
        // sent exactly what was typed.
        assertEquals(Backend.md5Upper("abcdefgh"), BACKEND.user("13900000009").get("password").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forgottenPassword_isReset() throws Exception {
        SignInActivity signIn = signIn("checkToken");
        click(signIn.getWindow().getDecorView(), R.id.tv_password_forget);
        ChangePasswordActivity activity = next(signIn, ChangePasswordActivity.class);
        View root = activity.getWindow().getDecorView();
        type(root, R.id.et_mobile, "13800000002");
        click(root, R.id.tv_get_code);
        type(root, R.id.et_mobile_code, BACKEND.smsCode("13800000002"));
        type(root, R.id.et_password, "newpass123");
        // The repeat differs by one character, so the screen refuses before any reset request is
        // sent.
        type(root, R.id.et_password_repeat, "newpass12");
        click(root, R.id.iv_sign_button);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(root, R.id.et_password_repeat, "newpass123");
        click(root, R.id.iv_sign_button);
        assertEquals(Backend.md5Upper("newpass123"), BACKEND.user("13800000002").get("password").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreement_opens() {
        SignInActivity signIn = signIn("checkToken");
        click(signIn.getWindow().getDecorView(), R.id.tv_agreement);
        assertFalse(next(signIn, UserAgreementActivity.class).isFinishing());
    }

    @Test
    public void forcedRelogin_whenTheTokenIsRejected() {
        // A token the backend never issued, so the server rejects the request below.
        SPStaticUtils.put("002", "1:stale");
        // An authenticated request through DialogCallback; the app's handling of the rejection
        // starts the re-login.
        OkGo.<LzyResponse<UserContentBean>>get(ApiService.userContent())
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UserContentBean>>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserContentBean>> response) {
                    }
                });
        settle();
        // The re-login is started from the application context, so the application shadow, not an
        // activity's, records the intent; its "activity" extra is "JsonConvert".
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("JsonConvert", intent.getStringExtra("activity"));
        // Building SignIn from that intent checks that the screen opens and stays open. The
        // rejection has already cleared the token and posted an event with its home type set.
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();

        assertEquals("", SPStaticUtils.getString("002"));
        assertTrue(events.got.get(0).getHomeType());
        assertFalse(activity.isFinishing());
    }
}
