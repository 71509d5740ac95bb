/*
 * Robolectric tests cover the Mine tab's settings screen: the image-cache size and clearing, the
 * version labels, the about screen's agreement and privacy pages, and sending feedback with
 * pictures. openSettings opens the settings through mineTab and the system row. shows searches a
 * screen's views for a text. pickFor drives the album picker for one feedback slot by tapping the
 * slot, choosing the album in the popup and handing back a picture as the picker's result. The
 * feedback test checks the refusal of blank text and the record saved in BACKEND.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.sign.user_agreement.UserAgreementActivity;
import com.dalberix.chuanart.module.tab5_mine.t6_system.about_chuan.AboutChuanActivity;
import com.dalberix.chuanart.module.tab5_mine.t6_system.privacy_statement.PrivacyStatementActivity;
import com.dalberix.chuanart.module.tab5_mine.t6_system.user_feedback.UserFeedbackActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.await;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.mineTab;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.type;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings from the Mine tab: the image cache and the version, about / user agreement /
 * privacy statement, and feedback with pictures, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemTest {

    private MainActivity main;

    @Before
    public void setUp() {
        freshStart();
    }

    private SystemActivity openSettings() {
        main = mineTab();
        click(main.getWindow().getDecorView(), R.id.rl_system);
        return next(main, SystemActivity.class);
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
        // part of a page's text is enough.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void settings_showAndClearTheImageCache() throws Exception {
        // Glide is one per process and keeps the cache folder of the application it first saw; each test has its own.
        Glide.tearDown();
        // The folder is asked for after tearDown, so it belongs to this test's application.
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        try (OutputStream out = new FileOutputStream(new File(cache, "cached_picture.0"))) {
            // The 300 × 1024 bytes written show as about 300.0KB. That gives the three integer
            // digits the next check expects.
            out.write(new byte[300 * 1024]);
        }
        SystemActivity settings = openSettings();
        assertTrue(text(settings, R.id.tv_clean).matches("\\d{3}\\.\\dKB"));
        assertEquals("1.0", text(settings, R.id.tv_version));

        click(settings.getWindow().getDecorView(), R.id.rl_clean);
        assertEquals("已清理缓存", ShadowToast.getTextOfLatestToast());
        // The label resets at once, but the file removal is waited for because it finishes later.
        assertEquals("0.0KB", text(settings, R.id.tv_clean));
        await(() -> !new File(cache, "cached_picture.0").exists());
    }

    @Test
    public void about_agreementAndPrivacy() {
        SystemActivity settings = openSettings();
        click(settings.getWindow().getDecorView(), R.id.rl_chuan);
        AboutChuanActivity about = next(settings, AboutChuanActivity.class);
        assertEquals("传画v1.0", text(about, R.id.tv_version));

        click(about.getWindow().getDecorView(), R.id.tv_user_agreement);
        assertTrue(shows(next(about, UserAgreementActivity.class), "欢迎使用传画"));
        click(about.getWindow().getDecorView(), R.id.tv_privacy_statement);
        assertTrue(shows(next(about, PrivacyStatementActivity.class), "传画重视您的隐私"));
    }

    /** Picks a picture for one feedback slot: the slot's panel, the album, the picker's answer. */
    private static void pickFor(UserFeedbackActivity feedback, int slot) throws IOException {
        click(feedback.getWindow().getDecorView(), slot);
        // Tapping the slot opens a popup window, and its album entry launches the picker.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.pcp_album);
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picture is a real 40×30 PNG, named after the slot id so the two slots don't share a
        // file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback" + slot + ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the file's URI back to the feedback screen as if the picker had
        // answered.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
    }

    @Test
    public void feedback_textPhoneAndTwoPictures() throws Exception {
        signIn("13800000077");
        SystemActivity settings = openSettings();
        click(settings.getWindow().getDecorView(), R.id.rl_feedback);
        UserFeedbackActivity feedback = next(settings, UserFeedbackActivity.class);
        View root = feedback.getWindow().getDecorView();
        int before = BACKEND.list("feedbacks").size();

        // Text made only of spaces is refused, and no feedback record is created.
        type(root, R.id.et_report, "   ");
        click(root, R.id.iv_button);
        assertEquals("请输入问题和建议", ShadowToast.getTextOfLatestToast());
        assertEquals(before, BACKEND.list("feedbacks").size());

        pickFor(feedback, R.id.rl_camera1);
        // The second slot becomes visible only after the first has a picture.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_camera2).getVisibility());
        pickFor(feedback, R.id.rl_camera2);
        // The counter shows two of four pictures.
        assertEquals("（提供问题截图）2/4", text(feedback, R.id.tv_camera_number));
        type(root, R.id.et_report, "画作详情页希望能放大看细节");
        type(root, R.id.et_mobile, "13800000077");
        click(root, R.id.iv_button);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The newest entry is taken to be the last one in the feedbacks list.
        JsonObject sent = BACKEND.list("feedbacks").get(BACKEND.list("feedbacks").size() - 1).getAsJsonObject();
        assertEquals("画作详情页希望能放大看细节", sent.get("describes").getAsString());
        assertEquals("13800000077", sent.get("linkMethod").getAsString());
        assertEquals("77", sent.get("userId").getAsString());
        JsonArray images = sent.getAsJsonArray("images");
        assertEquals(2, images.size());
        for (int i = 0; i < 2; i++) {
            JsonObject file = BACKEND.find("files", "urlSuffix", images.get(i).getAsString());
            // Each image path must resolve to an uploaded file marked as feedback.
            assertEquals("意见反馈", file.get("remark").getAsString());
        }
        // The two paths differ, so each picture was uploaded on its own.
        assertFalse(images.get(0).equals(images.get(1)));
    }
}
