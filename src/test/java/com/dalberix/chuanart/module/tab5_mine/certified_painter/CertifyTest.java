/*
 * Robolectric tests follow painter certification from the Mine tab and check both the screen each
 * step opens and what BACKEND records. toAgreement signs in by phone, sets a password with the SMS
 * code BACKEND issued, checks the stored hash and returns the agreement screen. accept scrolls the
 * agreement to its end, ticks it and applies. applyAs builds the agreement screen on its own for a
 * given token, so the answer to apply can be tested for each user. The screen that follows apply
 * depends on the user's record: phone binding, the real-name step, or the state screen for an
 * existing applyStatus.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified.AuditCertifiedActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified.CertifiedAgreementActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s1_mobile_certified.MobileCertifiedActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s2_infor_certified.InforCertifiedActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s3_id_card.IdCardCertifiedActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s4_state.StateActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s5_realname.RealNameActivity;
import com.dalberix.chuanart.utils.BottomScrollView;
import com.dalberix.chuanart.utils.CameraActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.await;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.mineTab;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.pickPicture;
import static com.dalberix.chuanart.TestServer.returnTo;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.type;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Painter certification from the Mine tab: set a password or bind a phone, the agreement
 * and the apply call with each answer of the stand-in, the real-name step, identity data and ID
 * photos, and the state screen of a user in each state.
 */
@RunWith(RobolectricTestRunner.class)
public class CertifyTest {

    private MainActivity main;
    private View mine;

    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * mineTab supplies MainActivity already on the mine tab. Its decor view is kept for the row
     * taps.
     */
    private void openMine() {
        main = mineTab();
        mine = main.getWindow().getDecorView();
    }

    /** A user with a phone, from the Mine tab: sets the password with an SMS code and comes to the agreement. */
    private CertifiedAgreementActivity toAgreement(String phone) throws Exception {
        signIn(phone);
        openMine();
        click(mine, R.id.rl_certified);
        MobileCertifiedActivity mobile = next(main, MobileCertifiedActivity.class);
        View root = mobile.getWindow().getDecorView();
        // The label masks the phone as "138****" plus the digits from index 7. For example,
        // 13800000074 gives 138****0074.
        assertEquals("手机号：138****" + phone.substring(7), text(mobile, R.id.mark_label));
        click(root, R.id.tv_get_code);
        // The code is read from BACKEND for this phone. It is only available after the get-code
        // tap on the line before.
        type(root, R.id.et_mobile_code, BACKEND.smsCode(phone));
        type(root, R.id.et_password, "painter123");
        click(root, R.id.rl_next_button);
        // The password is stored as the upper-case MD5 of the plain text.
        assertEquals(Backend.md5Upper("painter123"), BACKEND.user(phone).get("password").getAsString());
        return next(mobile, CertifiedAgreementActivity.class);
    }

    /** A second tap on the same view: the screens drop taps within a second (wall clock) of the last one. */
    private static void tapAgain(View root, int id) throws InterruptedException {
        // The sleep costs one real second per call; Robolectric's scheduler doesn't advance the
        // clock the throttle reads.
        Thread.sleep(1000);
        click(root, id);
    }

    /** Reads the agreement to its end, ticks it and applies. */
    private static void accept(CertifiedAgreementActivity agreement) {
        BottomScrollView scroll = agreement.findViewById(R.id.sv_text);
        // Scrolling to the height of the first child reaches the bottom. Until then, ticking and
        // applying only bring up a dialog, as apply_afterReadingAndTickingTheAgreement shows.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        click(agreement.getWindow().getDecorView(), R.id.aca_agreat_gp);
        click(agreement.getWindow().getDecorView(), R.id.iv_next_button);
    }

    @Test
    public void start_withoutAPhoneBindsOneFirst() throws Exception {
        // User 70 has no phone. A token from BACKEND is put straight into SPStaticUtils instead of
        // signing in.
        SPStaticUtils.put("002", BACKEND.newToken("70"));
        openMine();
        click(mine, R.id.rl_certified);
        MobileCertifiedActivity mobile = next(main, MobileCertifiedActivity.class);
        View root = mobile.getWindow().getDecorView();
        // Without a phone on record, the screen shows the phone entry row.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_mobile).getVisibility());

        type(root, R.id.et_mobile, "13800000070");
        click(root, R.id.tv_get_code);
        type(root, R.id.et_mobile_code, BACKEND.smsCode("13800000070"));
        type(root, R.id.et_password, "painter123");
        click(root, R.id.rl_next_button);

        JsonObject user = BACKEND.find("users", "userId", "70");
        assertEquals("13800000070", user.get("telephone").getAsString());
        assertEquals(Backend.md5Upper("painter123"), user.get("password").getAsString());
        // After binding, the value stored under "003" contains the new phone.
        assertTrue(SPStaticUtils.getString("003").contains("13800000070"));
        next(mobile, CertifiedAgreementActivity.class);
        // The phone screen finishes once the agreement is opened.
        assertTrue(mobile.isFinishing());
    }

    @Test
    public void apply_afterReadingAndTickingTheAgreement() throws Exception {
        CertifiedAgreementActivity agreement = toAgreement("13800000074");
        View root = agreement.getWindow().getDecorView();
        // Before the text has been scrolled to the end, both apply and tick only show a dialog.
        click(root, R.id.iv_next_button);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(root, R.id.aca_agreat_gp);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        BottomScrollView scroll = agreement.findViewById(R.id.sv_text);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // The first tap after scrolling repeats the apply tap from above, so it goes through
        // tapAgain.
        tapAgain(root, R.id.iv_next_button);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        // Applying without the tick is refused with a toast, and applyStatus stays -1.
        assertEquals("-1", BACKEND.user("13800000074").get("applyStatus").getAsString());

        tapAgain(root, R.id.aca_agreat_gp);
        tapAgain(root, R.id.iv_next_button);
        // Ticking and then applying sets applyStatus to 0.
        assertEquals("0", BACKEND.user("13800000074").get("applyStatus").getAsString());
        next(agreement, AuditCertifiedActivity.class);
        assertTrue(agreement.isFinishing());

        // From now on, the certified row opens the state screen instead of the phone step.
        click(mine, R.id.rl_certified);
        StateActivity state = next(main, StateActivity.class);
        assertEquals("审核中", text(state, R.id.acs_state));
    }

    @Test
    public void identity_afterTheRealNameStep() throws Exception {
        CertifiedAgreementActivity agreement = toAgreement("13800000073");
        accept(agreement);
        RealNameActivity realName = next(agreement, RealNameActivity.class);
        // The agreement stays open through the real-name step. It finishes only once the ID photos
        // are sent.
        assertFalse(agreement.isFinishing());
        click(realName.getWindow().getDecorView(), R.id.arna_id_photo);
        CameraActivity camera = next(realName, CameraActivity.class);
        pickPicture(camera);
        returnTo(realName, camera);
        type(realName.getWindow().getDecorView(), R.id.arna_name, "冯林");
        type(realName.getWindow().getDecorView(), R.id.arna_id_number, "510104198805061239");
        click(realName.getWindow().getDecorView(), R.id.arna_submit);
        // The real-name submit is asynchronous, so the test waits until the user record has
        // realNameVerified.
        await(() -> BACKEND.user("13800000073").has("realNameVerified"));
        assertEquals("510104198805061239", BACKEND.user("13800000073").get("idcard").getAsString());

        InforCertifiedActivity infor = next(realName, InforCertifiedActivity.class);
        View form = infor.getWindow().getDecorView();
        type(form, R.id.et_stage_name, "林泉");
        type(form, R.id.et_real_name, "冯林");
        type(form, R.id.et_id_number, "510104198805061239");
        type(form, R.id.et_id_address, "成都市武侯区");
        type(form, R.id.et_sex, "男");
        click(form, R.id.rl_next_button);
        IdCardCertifiedActivity idCard = next(infor, IdCardCertifiedActivity.class);
        View photos = idCard.getWindow().getDecorView();
        // The three photo slots are tapped in order. The camera must get cameraType 2, 3 and 4 for
        // them, which is i + 2.
        int[] slots = {R.id.rl_picture1, R.id.rl_picture2, R.id.rl_picture3};
        Map<String, String> photoByLabel = new HashMap<>();
        for (int i = 0; i < slots.length; i++) {
            click(photos, slots[i]);
            camera = next(idCard, CameraActivity.class);
            assertEquals(i + 2, camera.getIntent().getIntExtra("cameraType", 0));
            pickPicture(camera);
            // Each photo is keyed by its slot's label, the second child of the slot's ViewGroup.
            // The value is the file name from the camera's pictureUrl result. The map links each
            // label to the file it should end up in.
            photoByLabel.put(((TextView) ((ViewGroup) photos.findViewById(slots[i])).getChildAt(1)).getText().toString(),
                    new File(shadowOf(camera).getResultIntent().getStringExtra("pictureUrl")).getName());
            returnTo(idCard, camera);
        }
        click(photos, R.id.rl_next_button);

        next(idCard, AuditCertifiedActivity.class);
        // The agreement screen opened by toAgreement is finished at the end of the ID-photo step.
        assertTrue(agreement.isFinishing());
        assertEquals("0", BACKEND.user("13800000073").get("applyStatus").getAsString());
        JsonObject application = BACKEND.find("painterApplications", "userId", "73");
        assertEquals("林泉", application.get("stageName").getAsString());
        assertEquals("冯林", application.get("artistName").getAsString());
        assertEquals("成都市武侯区", application.get("cardAddr").getAsString());
        // Each slot's photo reaches the field its label names.
        String[][] fields = {{"身份证正面", "cardFront"}, {"身份证反面", "cardBack"}, {"手持身份证", "cardPic"}};
        for (String[] field : fields) {
            // Each application field holds a urlSuffix, which is looked up in the files collection
            // to get the uploaded file's record.
            JsonObject file = BACKEND.find("files", "urlSuffix", application.get(field[1]).getAsString());
            assertEquals("身份证", file.get("remark").getAsString());
            assertTrue(file.get("urlSuffix").getAsString().startsWith("/Android/13800000073/"));
            assertEquals(photoByLabel.get(field[0]), file.get("name").getAsString());
        }
    }

    /** Builds the agreement screen for whoever is signed in, and applies. */
    private static CertifiedAgreementActivity applyAs(String token) {
        SPStaticUtils.put("002", token);
        // The screen is built without MainActivity, so the tests can call applyAs once for each
        // token.
        CertifiedAgreementActivity agreement = Robolectric.buildActivity(CertifiedAgreementActivity.class).setup().get();
        accept(agreement);
        return agreement;
    }

    @Test
    public void apply_answersByTheUsersState() {
        // BACKEND doesn't accept this token. Applying then shows a login toast and starts the
        // sign-in screen.
        CertifiedAgreementActivity agreement = applyAs("0:unknown");
        assertEquals("失败：请先登录", ShadowToast.getTextOfLatestToast());
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("JsonConvert", signIn.getStringExtra("activity"));

        // User 71 is sent to the phone step and user 72 to the real-name step. In both cases the
        // agreement stays open.
        agreement = applyAs(BACKEND.newToken("71"));
        next(agreement, MobileCertifiedActivity.class);
        assertFalse(agreement.isFinishing());
        agreement = applyAs(BACKEND.newToken("72"));
        next(agreement, RealNameActivity.class);
        assertFalse(agreement.isFinishing());

        // Each row holds a user id, the applyStatus expected, and the label the state screen shows
        // for it.
        String[][] states = {{"75", "0", "审核中"}, {"76", "2", "审核失败"}, {"77", "1", "审核成功"}};
        for (String[] s : states) {
            agreement = applyAs(BACKEND.newToken(s[0]));
            StateActivity state = next(agreement, StateActivity.class);
            // The state screen gets the status as its "state" extra. The default of -1 fails the
            // check if the extra is missing.
            assertEquals(Integer.parseInt(s[1]), state.getIntent().getIntExtra("state", -1));
            assertEquals(s[2], text(state, R.id.acs_state));
            assertTrue(agreement.isFinishing());
            // After apply, the user's stored applyStatus equals the status the state screen
            // received.
            assertEquals(s[1], BACKEND.find("users", "userId", s[0]).get("applyStatus").getAsString());
        }
    }

    @Test
    public void state_ofEachUserFromTheMineTab() throws Exception {
        // Users under review or refused still reach the state screen from the certified row.
        String[][] states = {{"13800000075", "审核中"}, {"13800000076", "审核失败"}};
        for (String[] s : states) {
            signIn(s[0]);
            openMine();
            click(mine, R.id.rl_certified);
            assertEquals(s[1], text(next(main, StateActivity.class), R.id.acs_state));
        }
        signIn("13800000077");
        openMine();
        // For user 77, whose status is 1 in apply_answersByTheUsersState, the certified row is
        // hidden and the publish row is shown.
        assertEquals(View.GONE, mine.findViewById(R.id.rl_certified).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_publish).getVisibility());
    }
}
