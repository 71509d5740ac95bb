/*
 * Exercises the contest flow reached from the home tab against the test backend. It covers finding
 * a contest in the list, the detail tabs, the sign-up gates, the agreement, the real-name check,
 * uploading an entry with its details form, and the older two-page entry form. Helpers chain
 * upward: agreement signs in, opens the open contest through contests and row, and accepts the
 * agreement, and realNameAsked and photo carry on from that point. Assertions read the backend's
 * lists to see what the app saved, and where counts the records for one userId and aId.
 */
package com.dalberix.chuanart.module.tab1_home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.sign.bind_mobile.BindMobileActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.HotChuanActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.HotAcDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.agreement.ParticipationAgreementActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.auth.RealNameAuthActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.improve_information.ImproveInformationActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.operation_remind.OperationRemindActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture.UploadPictureActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.HotAcSelectActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment.HotAcSelectFragment1;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment.HotAcSelectFragment2;
import com.dalberix.chuanart.utils.CameraActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.await;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.page;
import static com.dalberix.chuanart.TestServer.pickPicture;
import static com.dalberix.chuanart.TestServer.returnTo;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.type;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contests from the home tab's list header, against the backend stand-in: the list, an
 * activity's tabs, applying with its gates, the real-name check, uploading an entry and the old
 * two-page entry form.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {

    /**
     * Rows are found by their visible text, so these titles must match the seeded contest titles
     * exactly; the list test expects OVER to open with AId "41".
     */
    private static final String OPEN = "2024 人物画作品征集";   // aId 40, takes entries
    private static final String OVER = "2023 青年画家作品展评"; // aId 41, over, best works shown
    /**
     * The number is 18 characters long; one test cuts it to its first 17 to reach the length
     * check.
     */
    private static final String ID_NUMBER = "51010719900101123X";

    @Before
    public void setUp() {
        freshStart();
    }

    /** Signs the user in as a login leaves it: the token and the cached profile with its phone. */
    private static void signInWithProfile(String telephone) {
        // signIn stores the token, and the profile is then cached under "003" as a real login
        // would leave it. It includes the telephone, because the sign-up gate sends a profile
        // without a phone to BindMobileActivity, as gates_guestAndNoPhone shows.
        JsonObject user = signIn(telephone);
        JsonObject profile = new JsonObject();
        profile.add("userId", user.get("userId"));
        profile.add("userName", user.get("userName"));
        profile.add("telephone", user.get("telephone"));
        SPStaticUtils.put("003", profile.toString());
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The views under root that show this text. */
    private static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // Compares trimmed text and searches depth first. Only ViewGroups are descended, so a
        // match inside a non-TextView leaf is never found. The result is an empty list when no
        // view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            found.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** Home tab -> the contest entry of the list header. */
    private static HotChuanActivity contests() {
        // settle lets MainActivity's first loads finish, so the header button exists and responds
        // before it is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(root(main), R.id.iv1_hot_chuan);
        return next(main, HotChuanActivity.class);
    }

    /** The contest list -> the row with this title. */
    private static HotAcDetailsActivity details(String title) {
        HotChuanActivity list = contests();
        row(list, title).performClick();
        return next(list, HotAcDetailsActivity.class);
    }

    /** The list's row with this title, scrolled into view. */
    private static View row(HotChuanActivity list, String title) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The RecyclerView only lays out rows near its visible range, so each position is scrolled
        // to and the looper idled one second before the search. The parent of the first matching
        // title is returned, and the tests read child views such as tv_exhibition_type from it. An
        // AssertionError is thrown when no position shows the title.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<TextView> found = withText(rows, title);
            if (!found.isEmpty()) return (View) found.get(0).getParent();
        }
        throw new AssertionError("no row " + title);
    }

    /** Signed in with this phone: an open contest's sign-up button -> the agreement, read to the end and accepted. */
    private static ParticipationAgreementActivity agreement(String telephone) {
        signInWithProfile(telephone);
        HotAcDetailsActivity details = details(OPEN);
        click(root(details), R.id.iv_sign_button);
        ParticipationAgreementActivity agreement = next(details, ParticipationAgreementActivity.class);
        agreement.onWindowFocusChanged(true); // the window gives the shown screen focus: the short text counts as read
        // Accepting the agreement has to come after the focus change above has marked the text as
        // read.
        click(root(agreement), R.id.apa_agreat_gp);
        return agreement;
    }

    /** Applying as a user without a real name -> the real-name screen, with the photo taken. */
    private static RealNameAuthActivity realNameAsked(ParticipationAgreementActivity agreement) {
        // For a user the backend has not verified, the next step opens RealNameAuthActivity
        // instead of the upload screen, and the ID photo is attached before the form is filled in.
        click(root(agreement), R.id.apa_next_step);
        RealNameAuthActivity auth = next(agreement, RealNameAuthActivity.class);
        photo(auth, R.id.arna_id_photo, 5);
        return auth;
    }

    /** The screen's photo button -> the photo screen of this type, where a picture is picked. */
    private static void photo(Activity screen, int button, int cameraType) {
        // Expects CameraActivity with this cameraType extra, reading 0 when it is absent, so a
        // missing extra fails the check. pickPicture answers with a picture, and returnTo hands
        // the camera's result back to the screen.
        click(root(screen), button);
        CameraActivity camera = next(screen, CameraActivity.class);
        assertEquals(cameraType, camera.getIntent().getIntExtra("cameraType", 0));
        pickPicture(camera);
        returnTo(screen, camera);
    }

    /** The records of a stand-in list for this user and contest. */
    private static int where(String list, String userId, String aId) {
        // Counts the matches instead of testing for presence, so duplicates show up; for example,
        // applying twice must still leave exactly 1 registration.
        int n = 0;
        for (JsonElement e : BACKEND.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(o.get("userId").getAsString()) && aId.equals(o.get("aId").getAsString())) n++;
        }
        return n;
    }

    private static JsonObject lastEntry(String userId) {
        // Keeps overwriting while it scans, so the result is the user's last entry in list order,
        // or null when the user has none.
        JsonObject last = null;
        for (JsonElement e : BACKEND.list("contestEntries")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) last = e.getAsJsonObject();
        }
        return last;
    }


    /** The picture panel of the old form -> the album; the picker hands back a small picture. */
    private static void pickFromAlbum(Activity activity) {
        // The picture tap has shown a popup window, and its content view is where the album choice
        // is picked; the picker is answered for ACTION_GET_CONTENT.
        pickPicture(activity, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), Intent.ACTION_GET_CONTENT);
    }

    @Test
    public void list_fromTheHomeHeader() {
        HotChuanActivity list = contests();
        // A contest that still takes entries hides the exhibition label, and one that is over
        // shows it.
        assertEquals(View.GONE, row(list, OPEN).findViewById(R.id.tv_exhibition_type).getVisibility());
        View over = row(list, OVER);
        assertEquals(View.VISIBLE, over.findViewById(R.id.tv_exhibition_type).getVisibility());
        over.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HotAcDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the finished contest must pass AId "41", ShowBest true, activityType "0" and
        // ifOver true to the details screen.
        assertEquals("41", intent.getStringExtra("AId"));
        assertTrue(intent.getBooleanExtra("ShowBest", false));
        assertEquals("0", intent.getStringExtra("activityType"));
        assertTrue(intent.getBooleanExtra("ifOver", false));
    }

    @Test
    public void details_introRulesAndBestWorks() {
        HotAcDetailsActivity details = details(OVER);
        View root = root(details);
        assertEquals(OVER, text(root, R.id.tv_title));
        ViewPager pager = root.findViewById(R.id.vp_essence);
        // A finished contest has three tabs, and the third shows the best works. Each expected
        // text is counted to make sure it appears exactly once across the pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("佳作欣赏", pager.getAdapter().getPageTitle(2));
        assertEquals(1, withText(root, "已结束的青年画家作品展评。").size());
        assertEquals(1, withText(root, "年龄40岁以下的画家均可参加。").size());
        assertEquals(1, withText(root, "陈墨作品").size());
        assertEquals(1, withText(root, "赵鹤作品").size());
        // The sign-up button is disabled because this contest is over.
        assertFalse(root.findViewById(R.id.iv_sign_button).isEnabled());
    }

    @Test
    public void apply_acceptsTheAgreement() {
        ParticipationAgreementActivity agreement = agreement("13800000043");
        click(root(agreement), R.id.apa_next_step);
        next(agreement, UploadPictureActivity.class);
        // Accepting the agreement and going on records one registration for user 43 in contest 40.
        assertEquals(1, where("contestRegistrations", "43", "40"));
    }

    @Test
    public void realName_verifiedOnceWhenAsked() throws InterruptedException {
        ParticipationAgreementActivity agreement = agreement("13800000041");
        RealNameAuthActivity auth = realNameAsked(agreement);
        View root = root(auth);
        type(root, R.id.arna_name, "张三");
        type(root, R.id.arna_id_number, ID_NUMBER);
        click(root, R.id.arna_submit);
        // await blocks until the screen finishes, after the photo upload and the verification call
        // have completed.
        await(auth::isFinishing);

        JsonObject user = BACKEND.user("13800000041");
        assertTrue(user.get("realNameVerified").getAsBoolean());
        assertEquals(ID_NUMBER, user.get("idcard").getAsString());
        // The saved ID photo path lies under a folder named after the user's phone.
        assertTrue(user.get("idcardImg").getAsString().startsWith("/Android/13800000041/"));
        next(auth, UploadPictureActivity.class);

        // Verified once: applying again goes straight on to the upload.
        click(root(agreement), R.id.apa_next_step);
        next(agreement, UploadPictureActivity.class);
        // Applying a second time does not add another registration for user 41 in contest 40.
        assertEquals(1, where("contestRegistrations", "41", "40"));
    }

    @Test
    public void realName_rejectsAnIdNumberThatIsNot18Long() {
        RealNameAuthActivity auth = realNameAsked(agreement("13800000042"));
        View root = root(auth);
        type(root, R.id.arna_name, "李四");
        type(root, R.id.arna_id_number, ID_NUMBER.substring(0, 17));
        // The file count is taken before the submit so the test can show that nothing was uploaded
        // when the number is refused.
        int files = BACKEND.list("files").size();
        click(root, R.id.arna_submit);

        assertEquals("身份证格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
        assertEquals(files, BACKEND.list("files").size());
        assertFalse(BACKEND.user("13800000042").has("realNameVerified"));
    }

    @Test
    public void entry_uploadedAndSaved() {
        // before counts the entries the user already has. The remind label later expects 3 -
        // before - 1 remaining, so with no earlier entries it reads 2.
        int before = where("contestEntries", "44", "40");
        ParticipationAgreementActivity agreement = agreement("13800000044");
        click(root(agreement), R.id.apa_next_step);
        UploadPictureActivity upload = next(agreement, UploadPictureActivity.class);
        photo(upload, R.id.aup_upload, 6);
        // aup_exist becomes visible once a picture has been picked, and the next step depends on
        // that.
        assertEquals(View.VISIBLE, upload.findViewById(R.id.aup_exist).getVisibility());
        click(root(upload), R.id.aup_next_step);

        ImproveInformationActivity form = next(upload, ImproveInformationActivity.class);
        View root = root(form);
        click(root, R.id.aii_rb_landscape);
        type(root, R.id.aii_name, "蜀山晴雪");
        // A lone "." passes the price check; the size is asked for next.
        type(root, R.id.aii_price, ".");
        click(root, R.id.aii_submit);
        assertEquals("请选择作品尺寸", ShadowToast.getTextOfLatestToast());
        type(root, R.id.aii_price, "2.5");
        click(root, R.id.aii_rb_middel);
        click(root, R.id.aii_year);
        // The year dialog is confirmed with its preset value, and the year field's text is read
        // back so the saved entry can be compared with it.
        click(root(ShadowDialog.getLatestDialog()), R.id.tv_sure);
        String year = text(root, R.id.aii_year);
        type(root, R.id.aii_introduce, "雪后蜀山。");
        click(root, R.id.aii_submit);

        assertEquals(before + 1, where("contestEntries", "44", "40"));
        JsonObject entry = lastEntry("44");
        assertEquals("蜀山晴雪", entry.get("name").getAsString());
        assertEquals("M", entry.get("catogory").getAsString());
        assertEquals(year, entry.get("year").getAsString());
        assertEquals("124", entry.get("length").getAsString());
        // Each of the three image fields holds a path under the user's phone folder, and the file
        // record named by its matching Id field has that same urlSuffix.
        for (String image : new String[]{"orgImg", "thumbImg", "banner"}) {
            String url = entry.get(image).getAsString();
            assertTrue(url.startsWith("/Android/13800000044/"));
            assertEquals(url, BACKEND.find("files", "id", entry.get(image + "Id").getAsString()).get("urlSuffix").getAsString());
        }
        // A new entry is saved with checkStatus 0.
        assertEquals(0, entry.get("checkStatus").getAsInt());

        OperationRemindActivity remind = next(form, OperationRemindActivity.class);
        // Saving the form closes the upload and agreement screens and opens the reminder, and
        // continuing from there returns to the upload screen.
        assertTrue(upload.isFinishing());
        assertTrue(agreement.isFinishing());
        assertEquals("您还可以继续上传" + (3 - before - 1) + "幅备选参赛画作， 是否继续上传？", text(root(remind), R.id.aor_label));
        click(root(remind), R.id.aor_continue);
        next(remind, UploadPictureActivity.class);
    }

    @Test
    public void oldForm_savesAnEntry() {
        int before = where("contestEntries", "46", "40");
        // The old form is started directly, with the contest passed in the "aId" extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HotAcSelectActivity.class).putExtra("aId", "40");
        HotAcSelectActivity select = Robolectric.buildActivity(HotAcSelectActivity.class, start).setup().get();
        settle();
        View page1 = page(select, HotAcSelectFragment1.class);
        click(page1, R.id.iv_picture1);
        pickFromAlbum(select);
        type(page1, R.id.et_size_width, "68");
        type(page1, R.id.et_size_height, "136");
        type(page1, R.id.et_name, "竹林七贤");
        type(page1, R.id.et_introduce, "人物长卷。");
        click(page1, R.id.iv_next);
        // When the first page passes its checks, the pager moves on to page index 1.
        assertEquals(1, ((ViewPager) select.findViewById(R.id.vp_essence)).getCurrentItem());

        View page2 = page(select, HotAcSelectFragment2.class);
        click(page2, R.id.iv_picture1);
        pickFromAlbum(select);
        type(page2, R.id.et_name, "王五");
        type(page2, R.id.et_mobile, "13800000046");
        click(page2, R.id.tv_get_code);
        // smsCode reads the code the backend issued for this phone when the code was requested
        // above.
        type(page2, R.id.et_mobile_code, BACKEND.smsCode("13800000046"));
        click(page2, R.id.iv_submit_button);

        assertTrue(select.isFinishing());
        assertEquals(before + 1, where("contestEntries", "46", "40"));
        JsonObject entry = lastEntry("46");
        assertEquals("竹林七贤", entry.get("name").getAsString());
        assertEquals("王五", entry.get("applicant").getAsString());
        assertEquals("136", entry.get("length").getAsString());
        assertTrue(entry.get("avatar").getAsString().startsWith("/Android/"));
        // The thumbnail's file record carries the remark that the old form gives it.
        assertEquals("评选:缩略图", BACKEND.find("files", "id", entry.get("thumbImgId").getAsString()).get("remark").getAsString());
    }

    @Test
    public void gates_guestAndNoPhone() {
        HotAcDetailsActivity details = details(OPEN);
        click(root(details), R.id.iv_sign_button);
        // A guest is sent to SignInActivity, which is told the request came from the details
        // screen.
        Intent gate = shadowOf(details).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("HotAcDetailsActivity", gate.getStringExtra("activity"));

        // WeChat-only user 40: signed in, no phone in the cached profile.
        SPStaticUtils.put("002", BACKEND.newToken("40"));
        SPStaticUtils.put("003", "{\"userId\":\"40\",\"userName\":\"微信用户40\"}");
        details = details(OPEN);
        click(root(details), R.id.iv_sign_button);
        gate = shadowOf(details).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("HotAcDetailsActivity", gate.getStringExtra("activity"));
    }

    @Test
    public void gate_threeEntriesReached() {
        signInWithProfile("13800000045");
        // User 45 already has 3 entries in contest 40, so the gate shows the limit toast and
        // starts no screen.
        assertEquals(3, where("contestEntries", "45", "40"));
        HotAcDetailsActivity details = details(OPEN);
        click(root(details), R.id.iv_sign_button);
        assertEquals("您已经上传了3幅画作，每人最多上传3幅画作", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
