/*
 * Opens the share panel from a painting viewer, a painter page and an article, then reads what the
 * share library logged for each platform tapped. A separate set of tests goes from the panel
 * through the reason list to the report screen and checks the report and uploaded files the
 * backend stored, including a guest who is sent to sign-in instead. viewer builds MainActivity and
 * reaches the painting through DrawTest's helpers. panel returns the latest popup, and shared
 * returns the log lines under the "ShareSDK" tag. setUp clears the log so only this test's shares
 * are compared.
 */
package com.dalberix.chuanart.module.share;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.share.report_content.ReportContentActivity;
import com.dalberix.chuanart.module.share.report_title.RepotrReasonActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.article.ArticleDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.module.tab2_draw.DrawFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.pickPicture;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.type;
import static com.dalberix.chuanart.module.tab2_draw.DrawTest.openDraw;
import static com.dalberix.chuanart.module.tab2_draw.DrawTest.openPainting;
import static com.dalberix.chuanart.module.tab2_draw.DrawTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share panel from a painting, a painter page and an article, and reporting content from
 * it, against the ShareSDK stand-in and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Set by viewer to the main screen the painting viewer was opened from.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        freshStart();
        // shared() reads the whole log for its tag, so earlier tests' share lines must be cleared
        // first.
        ShadowLog.clear();
    }

    /** The painting viewer opened from the Draw tab on the painting with this title. */
    private BigPainterActivity viewer(String title) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        DrawFragment draw = openDraw(main);
        return openPainting(main, draw, title);
    }

    private static View panel() {
        // Robolectric records popups on the application, so the latest one is the panel that the
        // last click opened. The assertion makes sure it is still showing before its content view
        // is searched for a platform or report id.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** What the ShareSDK stand-in was asked to share: "platform | title | link" per share. */
    private static List<String> shared() {
        List<String> out = new ArrayList<>();
        // Each entry's message is kept in logging order, so the list compares one to one with
        // toEach or a single expected line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareSDK")) {
            out.add(item.msg);
        }
        return out;
    }

    /**
     * Opens a painting's share panel once the viewer has its picture: the viewer shares the picture
     * it shows and asks to wait while it loads (it retries a failed load every second, so the
     * clock is not moved on here).
     */
    private static void openPanel(BigPainterActivity viewer) {
        ImageView picture = shown(viewer).findViewById(R.id.fi_big_photoView);
        // Stops when the picture's drawable is set or after 500 passes. Each pass settles without
        // moving the clock and then sleeps 20 ms of real time, so a load finishing on another
        // thread can land.
        for (int i = 0; i < 500 && picture.getDrawable() == null; i++) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The forward icon belongs to the viewer's currently shown fragment, not to the activity's
        // own layout.
        shown(viewer).findViewById(R.id.iv_forward).performClick();
        settle();
    }

    /** Opens a painting's share panel and taps each platform in turn. */
    private static void shareToEach(BigPainterActivity viewer) {
        // The panel is reopened for each platform. The ids come in the same order as the platform
        // names in toEach, so the expected and logged lists line up position by position.
        for (int platform : new int[]{R.id.rl_share_wx, R.id.rl_share_pyq, R.id.rl_share_qq, R.id.rl_share_qqkj, R.id.rl_share_wb}) {
            openPanel(viewer);
            click(panel(), platform);
            // No target app here: the share service reports a failure, which the panel shows as the code says.
            assertEquals("失败", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Builds the expected log lines for the five platforms, in the same "platform | title | link"
     * form the log uses.
     */
    private static List<String> toEach(String title, String link) {
        List<String> out = new ArrayList<>();
        for (String platform : new String[]{"Wechat", "WechatMoments", "QQ", "QZone", "SinaWeibo"}) {
            out.add(platform + " | " + title + " | " + link);
        }
        return out;
    }

    @Test
    public void share_aPainting() {
        shareToEach(viewer("竹雀图"));
        // A painting is shared with its painter's name as the title and a link with the painting's id.
        assertEquals(toEach("秦岚", "http://web.app.example/share/painting.html?pId=50"), shared());
    }

    @Test
    public void share_aPainterPage() {
        BigPainterActivity viewer = viewer("竹雀图");
        // Tapping the painter header in the viewer opens that painter's page; next asserts the
        // class of the started screen and builds it.
        click(shown(viewer), R.id.iv_head_bg);
        PainterAllActivity painter = next(viewer, PainterAllActivity.class);
        assertEquals("秦岚", ((TextView) painter.findViewById(R.id.tv_title)).getText().toString());
        click(painter.getWindow().getDecorView(), R.id.iv_share);
        click(panel(), R.id.rl_share_qq);
        // Only one line is logged: the log was cleared in setUp and only one platform was tapped
        // on the painter page.
        assertEquals(Arrays.asList("QQ | 秦岚 | http://web.painter-share.example/share/painter.html?pId=51"), shared());
    }

    @Test
    public void share_anArticle() {
        // The article screen is started directly with the ids it loads by. The expected link
        // carries the same pId and newsId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class)
                .putExtra("pId", "2").putExtra("newsId", "1");
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        settle();
        assertEquals("谈山水画的留白", ((TextView) article.findViewById(R.id.aad_title)).getText().toString());
        click(article.getWindow().getDecorView(), R.id.add_share);
        click(panel(), R.id.rl_share_wb);
        assertEquals(Arrays.asList("SinaWeibo | 谈山水画的留白 | http://web.artshare.example/share/article.html?pId=2&newsId=1"), shared());
    }

    /** The report screen for a painting, reached from its share panel through the reason list. */
    private ReportContentActivity reportScreen(BigPainterActivity viewer, int reason) {
        // The report entry on the panel starts the reason list with reportType 1 and the
        // painting's id "50". Choosing a reason finishes the list and starts the report screen,
        // which next then builds.
        openPanel(viewer);
        click(panel(), R.id.rl_share_jb);
        RepotrReasonActivity reasons = next(viewer, RepotrReasonActivity.class);
        assertEquals(1, reasons.getIntent().getIntExtra("reportType", 0));
        assertEquals("50", reasons.getIntent().getStringExtra("reportId"));
        click(reasons.getWindow().getDecorView(), reason);
        assertTrue(reasons.isFinishing());
        return next(reasons, ReportContentActivity.class);
    }

    /** Picks a picture from the album into the report's next picture slot. */
    private static void addPicture(ReportContentActivity report, int slot) {
        // Clicking a slot opens a choice popup. pickPicture clicks its album option and expects
        // the picker to be asked with ACTION_GET_CONTENT before the picture is handed back.
        click(report.getWindow().getDecorView(), slot);
        pickPicture(report, panel(), Intent.ACTION_GET_CONTENT);
    }

    private static JsonObject lastReport() {
        // The newest stored report is the last one in the list; returns null when the backend
        // holds none.
        int size = BACKEND.list("contentReports").size();
        return size == 0 ? null : BACKEND.list("contentReports").get(size - 1).getAsJsonObject();
    }

    @Test
    public void report_withReasonTextAndPictures() {
        // Reporting needs a signed-in user. The stored report's userId "50" comes from this seed
        // user.
        signIn("13800000050");
        ReportContentActivity report = reportScreen(viewer("竹雀图"), R.id.rl_advertisement);
        View root = report.getWindow().getDecorView();
        assertEquals("发布垃圾广告、售卖假货等", ((TextView) root.findViewById(R.id.tv_report)).getText().toString());
        type(root, R.id.et_report, "盗卖仿作");
        addPicture(report, R.id.rl_camera1);
        addPicture(report, R.id.rl_camera2);
        click(root, R.id.tv_submit);

        JsonObject stored = lastReport();
        assertEquals("50", stored.get("userId").getAsString());
        assertEquals("发布垃圾广告、售卖假货等", stored.get("reason").getAsString());
        assertEquals("1", stored.get("reportType").getAsString());
        assertEquals("50", stored.get("reportId").getAsString());
        assertEquals("盗卖仿作", stored.get("describes").getAsString());
        // Each image entry is a file suffix that must match an uploaded file record carrying the
        // report remark, so the pictures are uploaded before the report is stored.
        assertEquals(2, stored.getAsJsonArray("images").size());
        for (JsonElement image : stored.getAsJsonArray("images")) {
            JsonObject file = BACKEND.find("files", "urlSuffix", image.getAsString());
            assertEquals("用户举报", file.get("remark").getAsString());
        }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void report_withEmptyText() {
        signIn("13800000050");
        ReportContentActivity report = reportScreen(viewer("竹雀图"), R.id.rl_illegal);
        // The count is taken on the report screen, so only the submit below can add to it.
        int before = BACKEND.list("contentReports").size();
        click(report.getWindow().getDecorView(), R.id.tv_submit);
        // The screen checks nothing: an empty text with no picture is sent as it is.
        assertEquals(before + 1, BACKEND.list("contentReports").size());
        JsonObject stored = lastReport();
        assertEquals("犯罪违法", stored.get("reason").getAsString());
        assertEquals("", stored.get("describes").getAsString());
        assertEquals(0, stored.getAsJsonArray("images").size());
        assertTrue(report.isFinishing());
    }

    @Test
    public void report_sendsAGuestToSignIn() {
        // No signIn here, and freshStart cleared any token, so this viewer is used by a guest.
        BigPainterActivity viewer = viewer("竹雀图");
        int before = BACKEND.list("contentReports").size();
        openPanel(viewer);
        click(panel(), R.id.rl_share_jb);
        // The report entry starts SignIn with "checkToken" instead of the reason list. The null
        // that follows shows nothing else was started, and the unchanged count shows nothing was
        // stored.
        Intent gate = shadowOf(viewer).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("checkToken", gate.getStringExtra("activity"));
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertEquals(before, BACKEND.list("contentReports").size());
    }
}
