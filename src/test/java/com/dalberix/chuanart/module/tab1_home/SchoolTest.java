/*
 * Drives the home tab's report and course screens under Robolectric and checks what they show
 * against the records BACKEND holds. Each test builds MainActivity through fromHome, taps one
 * header entry, and takes the screen that tap starts with next. The list helpers read row counts
 * from the layout manager, and play captures the data sources handed to the shadow media player.
 * Expected counts and titles are read from BACKEND's lists where the code can derive them; the
 * first course titles are written out as the seed holds them, and a first page of ten rows is
 * assumed throughout.
 */
package com.dalberix.chuanart.module.tab1_home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.ChuanReportActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.report_details.ReportDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.ChuanSchoolActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video.SchoolVideoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.loadMore;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Industry reports, courses and course videos from the home tab's header entries,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    /**
     * Set by fromHome, which builds a new MainActivity on every call.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before each test, ahead of any screen being built.
        freshStart();
    }

    /** Opens the main screen (home tab) and taps a header entry. */
    private <T extends android.app.Activity> T fromHome(int entry, Class<T> screen) {
        // setup() takes the activity through create, start and resume, so the home header exists
        // before settle and the click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.getWindow().getDecorView(), entry);
        return next(main, screen);
    }

    private static RecyclerView list(android.app.Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    /** Rows of a list, its load-more footer aside. */
    private static int rows(RecyclerView list) {
        // Example: with ten reports loaded, the layout manager counts eleven items and this
        // returns 10.
        return list.getLayoutManager().getItemCount() - 1;
    }

    private static int count(String list) {
        // Read at the moment of the call, so a count taken before an action and one taken after it
        // show that action's effect.
        return BACKEND.list(list).size();
    }

    /**
     * Counts the follow records that match both ids: 0 means not following, and 1 means exactly
     * one record.
     */
    private static int follows(String userId, String pId) {
        int n = 0;
        for (JsonElement f : BACKEND.list("follows")) {
            // Adds 1 only when both the userId and the pId fields match.
            n += userId.equals(f.getAsJsonObject().get("userId").getAsString()) && pId.equals(f.getAsJsonObject().get("pId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** Taps the player's start button and returns the sources the media player was given. */
    private static List<DataSource> play(SchoolVideoActivity video) {
        final List<DataSource> played = new ArrayList<>();
        // The provider is asked once for each source the player is given, which is how the URL
        // gets recorded; MediaInfo(1000, 0) gives a one-second duration with no preparation delay.
        // The provider is static, so each call replaces the previous one and returns only the
        // sources set after it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        ViewGroup player = video.findViewById(R.id.video_player);
        // The start button is found by type rather than by id, so every ImageView directly under
        // the player is clicked.
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) instanceof ImageView) {
                player.getChildAt(i).performClick();
            }
        }
        settle();
        return played;
    }

    private static String videoUrl(String cId) {
        // The URL the app should stream: the course's videoUrl path from BACKEND behind the
        // loopback host and BACKEND's port.
        return "http://127.0.0.1:" + BACKEND.port() + BACKEND.find("courses", "cId", cId).get("videoUrl").getAsString();
    }

    @Test
    public void reports_pagesAndDetails() {
        ChuanReportActivity reports = fromHome(R.id.iv2_chuan_report, ChuanReportActivity.class);
        RecyclerView list = list(reports);
        // The first page is expected to hold ten reports.
        assertEquals(10, rows(list));
        JsonObject newest = null;
        for (JsonElement e : BACKEND.list("reports")) {
            JsonObject r = e.getAsJsonObject();
            // Keeps the report with the greatest publishTime. Only a strictly greater value
            // replaces the one kept, so on a tie the earlier record stays.
            newest = newest == null || r.get("publishTime").getAsLong() > newest.get("publishTime").getAsLong() ? r : newest;
        }
        View first = list.getLayoutManager().findViewByPosition(0);
        // Row 0 must be the newest report, so the list is expected in newest-first order.
        assertEquals(newest.get("title").getAsString(), text(first, R.id.tv_name));

        loadMore(list);
        // A single loadMore is expected to bring in every remaining report.
        assertEquals(count("reports"), rows(list));

        // Returns to the top first, because findViewByPosition returns null for a row that is not
        // laid out.
        list.scrollToPosition(0);
        settle();
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.container).performClick();
        ReportDetailsActivity details = next(reports, ReportDetailsActivity.class);
        assertEquals(newest.get("title").getAsString(), text(details.getWindow().getDecorView(), R.id.tv_details_title));
        // The body is compared with the content rendered from HTML to plain text, so markup in the
        // record does not break the match.
        assertEquals(Html.fromHtml(newest.get("content").getAsString()).toString(), text(details.getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void reports_noneShowsTheEmptyView() {
        // The deep copy is taken first because the loop below removes records from the list
        // BACKEND hands back.
        JsonArray saved = BACKEND.list("reports").deepCopy();
        while (count("reports") > 0) {
            BACKEND.list("reports").remove(0);
        }
        try {
            ChuanReportActivity reports = fromHome(R.id.iv2_chuan_report, ChuanReportActivity.class);
            assertEquals(View.VISIBLE, reports.findViewById(R.id.rl_null_result).getVisibility());
        } finally {
            // Restores the reports in finally so they come back even when the assertion fails.
            BACKEND.list("reports").addAll(saved);
        }
    }

    @Test
    public void courses_pagesAndOpen() {
        ChuanSchoolActivity courses = fromHome(R.id.iv3_chuan_school, ChuanSchoolActivity.class);
        RecyclerView list = list(courses);
        assertEquals(10, rows(list));
        loadMore(list);
        assertEquals(count("courses"), rows(list));

        list.scrollToPosition(0);
        settle();
        View first = list.getLayoutManager().findViewByPosition(0);
        // The first course's title is written out here rather than read from BACKEND.
        assertEquals("山水画入门", text(first, R.id.tv_name));
        first.findViewById(R.id.rl_school_video).performClick();
        // getNextStartedActivity reads the intent without starting the screen, so its extras can
        // be checked one by one.
        Intent open = shadowOf(courses).getNextStartedActivity();
        assertEquals(SchoolVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ChuanSchoolAdapter", open.getStringExtra("activity"));
        assertEquals("1", open.getStringExtra("cid"));
        assertEquals("/seed/course/1.jpg", open.getStringExtra("bannerImg"));
    }

    /** The first course of the list, opened as its row opens it. */
    private SchoolVideoActivity openFirstCourse() {
        ChuanSchoolActivity courses = fromHome(R.id.iv3_chuan_school, ChuanSchoolActivity.class);
        // Taps row 0 straight after loading, while it is still laid out.
        list(courses).getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_school_video).performClick();
        return next(courses, SchoolVideoActivity.class);
    }

    @Test
    public void video_playsRecommendsAndFollowsTheTeacher() {
        // Signs in before the screen opens; the follow records are later checked under this
        // account's user id, 21.
        signIn("13800000021");
        SchoolVideoActivity video = openFirstCourse();
        View root = video.getWindow().getDecorView();
        assertEquals("山水画入门", text(root, R.id.tv_title));
        // Course 1's teacher: the name comes from user 2 and the rank from painter 2.
        assertEquals(BACKEND.find("users", "userId", "2").get("userName").getAsString(), text(root, R.id.tv_name));
        assertEquals(BACKEND.find("painters", "pId", "2").get("rank").getAsString(), text(root, R.id.tv_rank));
        // The first source given to the player must be course 1's video URL.
        assertEquals(DataSource.toDataSource(videoUrl("1")), play(video).get(0));

        RecyclerView recommends = video.findViewById(R.id.recycler_view);
        // getChildAt counts laid-out children, so index 0 is the first recommendation on screen.
        assertEquals("工笔花鸟技法", text(recommends.getChildAt(0), R.id.tv_name));
        recommends.getChildAt(0).findViewById(R.id.rl_school_video).performClick();
        settle();
        // Tapping a recommendation reloads this same screen: the title on root changes, with no
        // new activity started.
        assertEquals("工笔花鸟技法", text(root, R.id.tv_title));
        assertEquals(BACKEND.find("users", "userId", "4").get("userName").getAsString(), text(root, R.id.tv_name));
        // play installs a fresh provider, so get(0) is the URL for course 2 and not the earlier
        // one.
        assertEquals(DataSource.toDataSource(videoUrl("2")), play(video).get(0));

        // The first tap adds one record for user 21 and painter 4; the second tap removes it
        // again.
        click(root, R.id.rl_follow);
        assertEquals(1, follows("21", "4"));
        click(root, R.id.rl_follow);
        assertEquals(0, follows("21", "4"));
    }

    @Test
    public void video_followAsAGuest_isRefused() {
        SchoolVideoActivity video = openFirstCourse();
        // Taken before the tap so that any record the tap adds would show up as a difference.
        int before = count("follows");
        click(video.getWindow().getDecorView(), R.id.rl_follow);
        assertEquals(before, count("follows"));
        // A guest is neither sent to another screen nor taken off this one.
        assertNull(shadowOf(video).getNextStartedActivity());
        assertTrue(!video.isFinishing());
    }
}
