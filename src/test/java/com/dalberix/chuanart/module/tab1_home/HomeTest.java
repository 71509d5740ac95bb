/*
 * Tests the home tab of MainActivity against the test backend: the banner carousel, the painter
 * feed with paging and pull-to-refresh, the targets banners open, a web page from a banner, and
 * following a painter. show stores the activity, its decor view and the feed RecyclerView in
 * fields that rows, row, carousel and clickBanner read, so one of show or openHome must run before
 * those helpers. Expected counts come from the backend's own lists: feedSize recomputes how many
 * painters the feed should reach, and followed checks the follows list.
 */
package com.dalberix.chuanart.module.tab1_home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.ExhibitAllActivity;
import com.dalberix.chuanart.module.tab5_mine.MineFragment;
import com.dalberix.chuanart.module.web.WebActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CompletableFuture;

import okhttp3.OkHttpClient;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.await;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.launch;
import static com.dalberix.chuanart.TestServer.loadMore;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab as MainActivity hosts it, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by show, or directly by the late-banner test, and read by every helper below.
     */
    private MainActivity main;
    private View root;
    private RecyclerView feed;

    @Before
    public void setUp() {
        freshStart();
    }

    private void openHome() {
        show(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private void show(MainActivity activity) {
        main = activity;
        settle();
        root = main.getWindow().getDecorView();
        feed = root.findViewById(R.id.recycler_view);
    }

    /** Painter rows shown (the banner header and the load-more footer aside). */
    private int rows() {
        // With one banner header and one footer, an adapter count of 7 means 5 painter rows.
        return feed.getAdapter().getItemCount() - 2;
    }

    private View row(int position) {
        // findViewByPosition returns null for a position that is not laid out, so the list is
        // scrolled and settled first.
        feed.scrollToPosition(position);
        settle();
        return feed.getLayoutManager().findViewByPosition(position);
    }

    /** The painter (user) a row shows, found by the name on it. */
    private static JsonObject painterOf(View row) {
        // Looks the user up by the shown name, so the test relies on names being unique in the
        // users list.
        return BACKEND.find("users", "userName", text(row, R.id.tv_name));
    }

    private static boolean followed(String userId, String pId) {
        for (JsonElement f : BACKEND.list("follows")) {
            if (userId.equals(f.getAsJsonObject().get("userId").getAsString()) && pId.equals(f.getAsJsonObject().get("pId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Painters the feed must hold: certified, with at least one approved painting. */
    private static int feedSize() {
        // A painter counts when a users record exists with applyStatus "1" and at least one
        // painting with that artistId has status 1. The paintings loop ORs its results and does
        // not stop early.
        int n = 0;
        for (JsonElement e : BACKEND.list("painters")) {
            String pId = e.getAsJsonObject().get("pId").getAsString();
            JsonObject user = BACKEND.find("users", "userId", pId);
            boolean works = false;
            for (JsonElement p : BACKEND.list("paintings")) {
                works |= pId.equals(p.getAsJsonObject().get("artistId").getAsString()) && p.getAsJsonObject().get("status").getAsInt() == 1;
            }
            n += user != null && "1".equals(user.get("applyStatus").getAsString()) && works ? 1 : 0;
        }
        return n;
    }

    /** The banner carousel's pages. */
    private ViewPager carousel() {
        // The Banner's first child is the ViewPager that holds its pages.
        return (ViewPager) ((Banner) root.findViewById(R.id.banner_home)).getChildAt(0);
    }

    /** Shows the banner page of this entry and taps it. */
    private Intent clickBanner(int index) {
        ViewPager pager = carousel();
        // The carousel has two pages more than there are banners, so entry index i sits at item i
        // + 1. false switches off the smooth scroll.
        pager.setCurrentItem(index + 1, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen, and
            // it gets the tap. The result is the next started intent, or null if nothing started.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * A person's pull-down on the list's top edge. The host draws no frames, so the spinner's move
     * into place is ended by hand; its end is what tells the screen to refresh.
     */
    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout layout = root.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 20 and makes ten moves of 60 px, reaching y 620, a drag long
        // enough for the layout to start refreshing.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 20 + 60 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 620, 0));
        assertTrue(layout.isRefreshing());
        // Because no frames run, View's onAnimationEnd is invoked by reflection on each child that
        // has an animation.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getAnimation() != null) {
                end.invoke(layout.getChildAt(i));
            }
        }
        settle();
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void feed_fromTheStart_bannersRowsLoadMoreAndRefresh() throws Exception {
        show(launch());

        ViewPager pager = carousel();
        // The carousel holds every banner plus the two extra pages.
        assertEquals(BACKEND.list("banners").size() + 2, pager.getAdapter().getCount());
        assertEquals(5, rows());
        // Position 0 is the banner header, so position 1 is the first painter, and its tv_time
        // field shows the painter's rank.
        View first = row(1);
        JsonObject painter = painterOf(first);
        assertEquals(BACKEND.find("painters", "pId", painter.get("userId").getAsString()).get("rank").getAsString(), text(first, R.id.tv_time));
        assertTrue(((RecyclerView) first.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= 1);
        first.findViewById(R.id.container).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(PainterAllActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(painter.get("userId").getAsString(), page.getStringExtra("pId"));

        loadMore(feed);
        // One more page brings the feed to 10 rows, or to every eligible painter if there are
        // fewer.
        assertEquals(Math.min(10, feedSize()), rows());

        click(root, R.id.main_tab_home);
        // Refreshing from the home tab drops the feed back to its first page of 5 rows.
        pullToRefresh();
        assertEquals(5, rows());
    }

    @Test
    public void feed_lastPage_noMoreRows() {
        openHome();
        // Loads at most 10 more pages and stops once every eligible painter is shown. A further
        // load must add nothing, and the footer's second child then shows the no-more-data text.
        for (int i = 0; i < 10 && rows() < feedSize(); i++) {
            loadMore(feed);
        }
        assertEquals(feedSize(), rows());
        loadMore(feed);
        assertEquals(feedSize(), rows());
        ViewGroup footer = (ViewGroup) row(feed.getLayoutManager().getItemCount() - 1);
        assertEquals("没有更多数据", ((TextView) footer.getChildAt(1)).getText().toString());
    }

    @Test
    public void banners_openTheirTargets() {
        openHome();
        // Entries 0, 4 and 2 open an exhibition, a painter page and a web page, each with its id
        // or title extra.
        Intent exhibition = clickBanner(0);
        assertEquals(ExhibitAllActivity.class.getName(), exhibition.getComponent().getClassName());
        assertEquals("1", exhibition.getStringExtra("eId"));
        Intent painter = clickBanner(4);
        assertEquals(PainterAllActivity.class.getName(), painter.getComponent().getClassName());
        assertEquals("4", painter.getStringExtra("pId"));
        Intent web = clickBanner(2);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("关于我们", web.getStringExtra("title"));
    }

    @Test
    public void banners_landingAfterTheRows_fillTheShownCarousel() throws Exception {
        // The app's client answers the banner list only once the rows and their header are shown.
        CompletableFuture<Void> rowsShown = new CompletableFuture<>();
        Field client = OkGo.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        OkHttpClient app = OkGo.getInstance().getOkHttpClient();
        client.set(OkGo.getInstance(), app.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/banner/list")) {
                rowsShown.join();
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            root = main.getWindow().getDecorView();
            feed = root.findViewById(R.id.recycler_view);
            await(() -> feed.getAdapter() != null && feed.getLayoutManager().findViewByPosition(0) != null && rowsShown.complete(null));
        } finally {
            // Completing the future again here frees a request that is still held if the await
            // failed, and the original client is put back for the other tests.
            rowsShown.complete(null);
            client.set(OkGo.getInstance(), app);
        }
        // The banners that arrive late must still fill the carousel that is already shown.
        ViewPager pager = carousel();
        assertEquals(BACKEND.list("banners").size() + 2, pager.getAdapter().getCount());
        assertEquals("关于我们", clickBanner(2).getStringExtra("title"));
    }

    @Test
    public void webPage_fromABanner() {
        openHome();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, clickBanner(5)).setup().get();
        assertEquals("使用帮助", text(web.getWindow().getDecorView(), R.id.lh_title));
        WebView view = web.findViewById(R.id.aw_webview);
        // The help page URL is built from the port the backend listens on.
        assertEquals("http://127.0.0.1:" + BACKEND.port() + "/seed/web/help.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void follow_fromTheFeed() {
        signIn("13800000020");
        openHome();
        View first = row(1);
        String pId = painterOf(first).get("userId").getAsString();
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_follow).getVisibility());
        first.findViewById(R.id.tv_follow).performClick();
        settle();
        // After the tap, user 20 follows the painter, and the row swaps the follow button for the
        // followed icon.
        assertTrue(followed("20", pId));
        first = row(1);
        assertEquals(View.GONE, first.findViewById(R.id.rl_follow).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_follow_icon).getVisibility());

        click(root, R.id.main_tab_mine);
        View mine = null;
        // Picks the MineFragment's view among the fragments, keeping the last match if there is
        // more than one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        assertEquals("关注(1)", text(mine, R.id.tv_follow));
    }

    @Test
    public void follow_asAGuest_goesToSignIn() {
        openHome();
        int follows = BACKEND.list("follows").size();
        row(1).findViewById(R.id.tv_follow).performClick();
        settle();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), gate.getComponent().getClassName());
        // A guest's follow goes to sign-in with "checkToken", records no follow, and starts no
        // second screen.
        assertEquals("checkToken", gate.getStringExtra("activity"));
        assertEquals(follows, BACKEND.list("follows").size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
