/*
 * Robolectric tests that drive the Painter tab and painter 2's page, and check what they show and
 * send against records read from BACKEND. Each test starts with freshStart. It then signs in a
 * user if it needs one; otherwise it runs as a guest. painterTab builds MainActivity and switches
 * to the Painter tab. painterPage taps the tab's first row, takes the started PainterAllActivity
 * through next, and moves its pager to one page. Most expected values are computed from BACKEND
 * records, not fixed in the test.
 */
package com.dalberix.chuanart.module.tab3_painter;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video.SchoolVideoActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.article.ArticleDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment1;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment2;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment3;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment4;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment5;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static backend.Backend.str;
import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.page;
import static com.dalberix.chuanart.TestServer.row;
import static com.dalberix.chuanart.TestServer.rows;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Painter tab and the painter page against the backend stand-in. The page is that of
 * the seed painter 李青山 (id 2), the first row of the tab; the viewers are the seed users 30–32.
 */
@RunWith(RobolectricTestRunner.class)
public class PainterTest {

    /**
     * Looked up when the class loads, before any setUp runs. Tests compare screen texts with its
     * rank, certificatInfo, shortIntro and chronology fields.
     */
    private static final JsonObject PAINTER = BACKEND.find("painters", "pId", "2");
    /**
     * Set by painterTab. Tests read the Intents started from the tab off it through shadowOf.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before each test. loginGate_forAGuest relies on no user being signed in unless the
        // test signs one in.
        freshStart();
    }

    /** The Painter tab, opened from the bottom bar; its first row is painter 2. */
    private View painterTab() {
        // setup() takes the activity through create, start and resume so its views exist before
        // the bottom-bar tab is clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.getWindow().getDecorView(), R.id.main_tab_painter);
        // The returned view is the PainterFragment's root, which holds the painter list's
        // recycler_view.
        return page(main, PainterFragment.class);
    }

    /** The painter page of the tab's first row, on the pager page given. */
    private PainterAllActivity painterPage(int tab) {
        View list = painterTab();
        // Row 0 is painter 2, as painterTab_listsThePainters checks, so every painter page opened
        // here is pId 2.
        row(list, R.id.recycler_view, 0).findViewById(R.id.container).performClick();
        // The pager page order the tests rely on is 0 works, 1 introduction, 2 chronology, 3
        // articles and 4 courses, matching PainterAllFragment1 to 5.
        PainterAllActivity painter = next(main, PainterAllActivity.class);
        ((ViewPager) painter.findViewById(R.id.vp_essence)).setCurrentItem(tab);
        // Lets the page just selected load before its rows are counted or tapped.
        settle();
        return painter;
    }

    private static View firstArticle(PainterAllActivity painter) {
        // Looked up again on each call, so article_likeAndCollect reads the row as it is bound
        // after each tap.
        return row(page(painter, PainterAllFragment4.class), R.id.recycler_view, 0);
    }

    @Test
    public void painterTab_listsThePainters() {
        View list = painterTab();
        // The tab shows at most ten painters. With 14 painters in BACKEND, min(10, 14) expects 10
        // rows; with 3 it expects 3.
        assertEquals(Math.min(10, BACKEND.list("painters").size()), rows(list, R.id.recycler_view));
        View first = row(list, R.id.recycler_view, 0);
        // The name comes from the user record of phone 13800000002. tv_time shows the painter's
        // rank, not a time.
        assertEquals(BACKEND.user("13800000002").get("userName").getAsString(), text(first, R.id.tv_name));
        assertEquals(str(PAINTER, "rank"), text(first, R.id.tv_time));
        // A guest sees the follow button on the row.
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_follow).getVisibility());

        first.findViewById(R.id.container).performClick();
        // Takes the Intent that main asked to start. The test only checks its class and pId extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PainterAllActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("pId"));
    }

    @Test
    public void follow_fromTheTabAndThePainterPage() {
        // User 30 follows from the tab row and user 31 from the painter page, so the second follow
        // check is not already satisfied by the first.
        signIn("13800000030");
        View list = painterTab();
        row(list, R.id.recycler_view, 0).findViewById(R.id.rl_follow).performClick();
        settle();
        // follows demands exactly one matching record, so a duplicate follow also fails.
        assertTrue(follows("30", "2"));
        View first = row(list, R.id.recycler_view, 0);
        // Once followed, the row hides the follow button and shows the followed icon.
        assertEquals(View.GONE, first.findViewById(R.id.rl_follow).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_follow_icon).getVisibility());

        signIn("13800000031");
        PainterAllActivity painter = painterPage(0);
        View root = painter.getWindow().getDecorView();
        // The fan count is read before the tap, so the test checks a rise of one whatever the seed
        // holds: 7 before must read 8 after.
        int fans = Integer.parseInt(text(root, R.id.tv_number_follower));
        click(root, R.id.rl_follow);
        assertTrue(follows("31", "2"));
        assertEquals(String.valueOf(fans + 1), text(root, R.id.tv_number_follower));
        assertEquals(View.GONE, root.findViewById(R.id.rl_follow).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_follow_already).getVisibility());
    }

    @Test
    public void painterPage_headerIntroductionAndChronology() {
        // Page 1 is picked for the introduction checks; the header fields are on the activity
        // itself.
        PainterAllActivity painter = painterPage(1);
        View root = painter.getWindow().getDecorView();
        assertEquals(BACKEND.user("13800000002").get("userName").getAsString(), text(root, R.id.tv_title));
        assertEquals(str(PAINTER, "rank"), text(root, R.id.tv_painter_introduce));
        assertEquals(str(PAINTER, "certificatInfo"), text(root, R.id.tv_painter_authentication));
        // tv_number_paint must match approvedWorks, so works not yet approved are left out of the
        // count.
        assertEquals(String.valueOf(approvedWorks()), text(root, R.id.tv_number_paint));
        TabLayout tabs = root.findViewById(R.id.tab_essence);
        assertEquals(5, tabs.getTabCount());
        // The third tab is the chronology (年表), which PainterAllFragment3 fills.
        assertEquals("年表", tabs.getTabAt(2).getText().toString());

        // The introduction page's first row carries the painter's shortIntro.
        assertEquals(str(PAINTER, "shortIntro"), text(row(page(painter, PainterAllFragment2.class), R.id.recycler_view, 0), R.id.tv_text));
        JsonObject year = PAINTER.getAsJsonArray("chronology").get(0).getAsJsonObject();
        View chronology = page(painter, PainterAllFragment3.class);
        assertEquals(PAINTER.getAsJsonArray("chronology").size(), rows(chronology, R.id.recycler_view));
        // Each chronology row joins year and story as year + "年," + story. Year 1980 with story X
        // reads "1980年,X".
        assertEquals(str(year, "year") + "年," + str(year, "story"), text(row(chronology, R.id.recycler_view, 0), R.id.tv_text));
    }

    @Test
    public void works_openTheViewer() {
        PainterAllActivity painter = painterPage(0);
        View works = page(painter, PainterAllFragment1.class);
        // Only approved paintings are listed, the same count the header shows.
        assertEquals(approvedWorks(), rows(works, R.id.recycler_view));
        row(works, R.id.recycler_view, 0).findViewById(R.id.iv_picture).performClick();
        Intent intent = shadowOf(painter).getNextStartedActivity();
        assertEquals(BigPainterActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer receives which adapter opened it, the painter id and the approved-work total.
        assertEquals("PainterAllAdapter1", intent.getStringExtra("activity"));
        assertEquals("2", intent.getStringExtra("pid"));
        assertEquals(approvedWorks(), intent.getIntExtra("total", 0));
    }

    @Test
    public void articles_listAndOpen() {
        PainterAllActivity painter = painterPage(3);
        // The articles listed are those whose pId is 2.
        assertEquals(BACKEND.count("articles", a -> "2".equals(str(a, "pId"))), rows(page(painter, PainterAllFragment4.class), R.id.recycler_view));
        View first = firstArticle(painter);
        // trim lets the shown text carry surrounding whitespace.
        assertEquals("春日峨眉写生。", text(first, R.id.tv_content).trim());
        first.findViewById(R.id.container).performClick();
        Intent intent = shadowOf(painter).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("pId"));
        // newsId 2 is the record article_read looks up by aId 2.
        assertEquals("2", intent.getStringExtra("newsId"));
    }

    @Test
    public void article_read() {
        PainterAllActivity painter = painterPage(3);
        firstArticle(painter).findViewById(R.id.container).performClick();
        ArticleDetailsActivity article = next(painter, ArticleDetailsActivity.class);
        View root = article.getWindow().getDecorView();
        JsonObject record = BACKEND.find("articles", "aId", "2");
        assertEquals(str(record, "newsTitle"), text(root, R.id.aad_title));
        assertEquals(BACKEND.user("13800000002").get("userName").getAsString(), text(root, R.id.aad_name));
        // aad_honor shows the painter's rank, as tv_time does on the tab row.
        assertEquals(str(PAINTER, "rank"), text(root, R.id.aad_honor));
        assertEquals("春日峨眉写生。", text(root, R.id.aad_content).trim());
    }

    @Test
    public void article_likeAndCollect() {
        signIn("13800000032");
        PainterAllActivity painter = painterPage(3);
        // Both counts are read before the taps, so each is checked as exactly one more.
        int likes = Integer.parseInt(text(firstArticle(painter), R.id.tv_like_count));
        int collects = Integer.parseInt(text(firstArticle(painter), R.id.tv_collect_count));
        // settle after each tap lets the like's reply land before the collect tap.
        firstArticle(painter).findViewById(R.id.rl_like).performClick();
        settle();
        firstArticle(painter).findViewById(R.id.rl_collect).performClick();
        settle();
        // liked and collected look for this user's type 5 record on item 2, which is the first
        // article.
        assertTrue(liked("32") && collected("32"));
        assertEquals(String.valueOf(likes + 1), text(firstArticle(painter), R.id.tv_like_count));
        assertEquals(String.valueOf(collects + 1), text(firstArticle(painter), R.id.tv_collect_count));

        // The article screen shows both as set; a tap there takes each back.
        firstArticle(painter).findViewById(R.id.container).performClick();
        ArticleDetailsActivity article = next(painter, ArticleDetailsActivity.class);
        View root = article.getWindow().getDecorView();
        // Both are already set for user 32, so each tap must delete its record.
        click(root, R.id.add_like);
        click(root, R.id.add_collect);
        assertTrue(!liked("32") && !collected("32"));
    }

    @Test
    public void courses_openTheVideo() {
        PainterAllActivity painter = painterPage(4);
        View courses = page(painter, PainterAllFragment5.class);
        assertEquals(BACKEND.count("courses", c -> "2".equals(str(c, "artistId"))), rows(courses, R.id.recycler_view));
        View first = row(courses, R.id.recycler_view, 0);
        assertEquals(str(BACKEND.find("courses", "cId", "1"), "title"), text(first, R.id.tv_name));
        first.findViewById(R.id.iv_picture).performClick();
        Intent intent = shadowOf(painter).getNextStartedActivity();
        assertEquals(SchoolVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("PainterAllAdapter5", intent.getStringExtra("activity"));
        assertEquals("1", intent.getStringExtra("cid"));
    }

    @Test
    public void loginGate_forAGuest() {
        // Follow-record count before any tap, to show that the refused follow below adds nothing.
        int follows = BACKEND.list("follows").size();
        View list = painterTab();
        row(list, R.id.recycler_view, 0).findViewById(R.id.rl_follow).performClick();
        // On the tab, a guest's follow tap opens SignInActivity with the extra
        // activity=checkToken, and the follow is not recorded.
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("checkToken", gate.getStringExtra("activity"));

        // The painter page and the article screen have no gate of their own: the stand-in refuses.
        row(list, R.id.recycler_view, 0).findViewById(R.id.container).performClick();
        PainterAllActivity painter = next(main, PainterAllActivity.class);
        click(painter.getWindow().getDecorView(), R.id.rl_follow);
        // The page's follow goes to the backend, and its refusal arrives as a toast.
        assertEquals("操作失败: 请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(follows, BACKEND.list("follows").size());
        ((ViewPager) painter.findViewById(R.id.vp_essence)).setCurrentItem(3);
        settle();
        firstArticle(painter).findViewById(R.id.container).performClick();
        ArticleDetailsActivity article = next(painter, ArticleDetailsActivity.class);
        click(article.getWindow().getDecorView(), R.id.add_like);
        assertEquals("失败：请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownPainter_showsTheError() {
        // As a home banner "art:<id>" opens it.
        PainterAllActivity painter = Robolectric.buildActivity(PainterAllActivity.class,
                new Intent().putExtra("pId", "39999")).setup().get();
        // pId 39999 matches no painter record, so the load fails.
        settle();
        assertEquals("画家详情,失败: 该画家不存在", ShadowToast.getTextOfLatestToast());
        // No tabs are added when the painter fails to load.
        assertEquals(0, ((TabLayout) painter.findViewById(R.id.tab_essence)).getTabCount());
    }

    private static int approvedWorks() {
        // Paintings by artistId 2 count only with status 1; a status 0 painting by the same artist
        // is skipped.
        return BACKEND.count("paintings", p -> "2".equals(str(p, "artistId")) && p.get("status").getAsInt() == 1);
    }

    private static boolean follows(String userId, String pId) {
        // == 1 rather than > 0, so two matching follow records fail the check.
        return BACKEND.count("follows", f -> userId.equals(str(f, "userId")) && pId.equals(str(f, "pId"))) == 1;
    }

    private static boolean liked(String userId) {
        // A like matches on userId, type 5 and id 2.
        return BACKEND.count("likes", l -> userId.equals(str(l, "userId")) && "5".equals(str(l, "type")) && "2".equals(str(l, "id"))) == 1;
    }

    private static boolean collected(String userId) {
        // A collection matches on userId, type 5 and hobbyId 2, the field that plays the role id
        // plays in likes.
        return BACKEND.count("collections", c -> userId.equals(str(c, "userId")) && "5".equals(str(c, "type")) && "2".equals(str(c, "hobbyId"))) == 1;
    }
}
