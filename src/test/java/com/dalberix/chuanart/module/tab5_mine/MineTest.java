/*
 * Checks the mine tab's header for a guest and a signed-in user, and each account-settings action:
 * avatar upload through CameraActivity, name and introduction edits, password change, WeChat
 * binding and logout. Tests sign in by phone, open the tab with openMine and enter settings
 * through rl_user. Each child screen's outcome is checked in BACKEND's user record, then on screen
 * once returnTo has handed that screen's result back to its parent. SPStaticUtils keys are read
 * directly after the avatar change and after logout.
 */
package com.dalberix.chuanart.module.tab5_mine;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.sign.change_password.ChangePasswordActivity;
import com.dalberix.chuanart.module.sign.sign_wechat.SignWechatActivity;
import com.dalberix.chuanart.module.tab5_mine.t0_account_settings.AccountSettingsActivity;
import com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_introduction.ChangeUserIntroductionActivity;
import com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_name.ChangeUserNameActivity;
import com.dalberix.chuanart.utils.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.mineTab;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.page;
import static com.dalberix.chuanart.TestServer.pickPicture;
import static com.dalberix.chuanart.TestServer.returnTo;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.type;
import static com.dalberix.chuanart.TestServer.text;
import static com.dalberix.chuanart.module.sign.WechatTest.wechatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab and account settings and the photo screen, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Set by openMine and reset each time it runs, since mineTab gives the main activity anew.
     */
    private MainActivity main;
    private View mine;

    @Before
    public void setUp() {
        freshStart();
    }

    private void openMine() {
        // Opens the main activity on the mine tab.
        main = mineTab();
        // The home tab's painter rows have a tv_name too: look in the mine tab only.
        mine = page(main, MineFragment.class);
    }

    /**
     * Requires openMine first, because it clicks through mine and waits for the screen on main.
     */
    private AccountSettingsActivity settings() {
        click(mine, R.id.rl_user);
        return next(main, AccountSettingsActivity.class);
    }

    @Test
    public void profile_asGuestAndSignedIn() {
        openMine();
        // A guest sees "用户" as the name.
        assertEquals("用户", text(mine, R.id.tv_name));
        // Messages are gated like the other lists, with the same "checkToken" extra.
        click(mine, R.id.rl_message);
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("checkToken", gate.getStringExtra("activity"));

        signIn("13800000002");
        // Reopened after sign-in so that main and mine point at the signed-in page.
        openMine();
        assertEquals(BACKEND.user("13800000002").get("userName").getAsString(), text(mine, R.id.tv_name));
        // rl_publish is checked for visibility after this account signs in.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_publish).getVisibility());
    }

    @Test
    public void avatar_fromThePhotoScreen() {
        signIn("13800000001");
        openMine();
        AccountSettingsActivity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.rl_hean);
        CameraActivity camera = next(settings, CameraActivity.class);
        pickPicture(camera);
        // The camera screen must end with result code 204 before its result goes back to settings.
        assertEquals(204, shadowOf(camera).getResultCode());
        // The avatar checks below come after the result has reached settings.
        returnTo(settings, camera);

        String avatar = BACKEND.user("13800000001").get("avatar").getAsString();
        // The stored path begins with "/Android/" and the account's phone.
        assertTrue(avatar.startsWith("/Android/13800000001/"));
        // Shared preference "003" must include the new avatar path.
        assertTrue(SPStaticUtils.getString("003").contains(avatar));
    }

    @Test
    public void userName_rulesAndChange() {
        signIn("13800000001");
        openMine();
        AccountSettingsActivity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.rl_name);
        ChangeUserNameActivity name = next(settings, ChangeUserNameActivity.class);
        View root = name.getWindow().getDecorView();
        // An empty name is refused with its own message.
        type(root, R.id.et_text, "");
        click(root, R.id.tv_preserve);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        // One character and, below, eleven characters are both refused with the same length
        // message.
        type(root, R.id.et_text, "画");
        click(root, R.id.tv_preserve);
        assertEquals("请输入4～20个字符之间", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_text, "一二三四五六七八九十一");
        click(root, R.id.tv_preserve);
        assertEquals("请输入4～20个字符之间", ShadowToast.getTextOfLatestToast());

        // Four characters are accepted.
        type(root, R.id.et_text, "山水画友");
        click(root, R.id.tv_preserve);
        returnTo(settings, name);
        assertEquals("山水画友", BACKEND.user("13800000001").get("userName").getAsString());
        assertEquals("山水画友", text(settings.getWindow().getDecorView(), R.id.tv_name));
        // Leaving settings through iv_return lets the tab show the new name once returnTo has run.
        click(settings.getWindow().getDecorView(), R.id.iv_return);
        returnTo(main, settings);
        assertEquals("山水画友", text(mine, R.id.tv_name));
    }

    @Test
    public void introduction_change() {
        signIn("13800000001");
        openMine();
        AccountSettingsActivity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.rl_introduce);
        ChangeUserIntroductionActivity intro = next(settings, ChangeUserIntroductionActivity.class);
        View root = intro.getWindow().getDecorView();
        type(root, R.id.et_text, "爱画山水");
        click(root, R.id.tv_preserve);
        returnTo(settings, intro);
        assertEquals("爱画山水", BACKEND.user("13800000001").get("introduction").getAsString());
        assertEquals("爱画山水", text(settings.getWindow().getDecorView(), R.id.tv_introduction));
    }

    @Test
    public void password_changeWhileSignedIn() throws Exception {
        signIn("13800000004");
        openMine();
        AccountSettingsActivity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.rl_sign_password);
        ChangePasswordActivity change = next(settings, ChangePasswordActivity.class);
        View root = change.getWindow().getDecorView();
        click(root, R.id.tv_get_code);
        // smsCode reads the code BACKEND holds for the phone, which exists only after tv_get_code
        // was tapped.
        type(root, R.id.et_mobile_code, BACKEND.smsCode("13800000004"));
        type(root, R.id.et_password, "changed123");
        type(root, R.id.et_password_repeat, "changed123");
        click(root, R.id.iv_sign_button);
        // BACKEND stores the password as Backend.md5Upper of the new text.
        assertEquals(Backend.md5Upper("changed123"), BACKEND.user("13800000004").get("password").getAsString());
        // The change screen finishes with result 205, and once that reaches settings, settings
        // finishes too.
        assertEquals(205, shadowOf(change).getResultCode());
        returnTo(settings, change);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void wechat_bindToTheAccount() {
        signIn("13800000004");
        openMine();
        AccountSettingsActivity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.rl_wechat);
        SignWechatActivity wechat = next(settings, SignWechatActivity.class);
        // wechatAnswers from WechatTest supplies the WeChat reply carrying "wx_painter_4", which
        // gets bound to the signed-in account.
        wechatAnswers("wx_painter_4");
        assertEquals("wx_painter_4", BACKEND.user("13800000004").get("wechatId").getAsString());
        returnTo(settings, wechat);
        // Settings shows "已绑定" only after the WeChat screen returns.
        assertEquals("已绑定", text(settings.getWindow().getDecorView(), R.id.tv_wechat));
    }

    @Test
    public void logout_showsTheGuestProfile() {
        signIn("13800000001");
        openMine();
        assertEquals(BACKEND.user("13800000001").get("userName").getAsString(), text(mine, R.id.tv_name));
        AccountSettingsActivity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.iv_exit);
        // Preference "002" is empty after logout, and the tab shows the guest name without being
        // reopened.
        assertEquals("", SPStaticUtils.getString("002"));
        assertTrue(settings.isFinishing());
        assertEquals("用户", text(mine, R.id.tv_name));
    }
}
