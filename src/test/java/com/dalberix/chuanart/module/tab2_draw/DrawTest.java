/*
 * Checks the Draw tab of MainActivity and the painting viewer it opens, under Robolectric with
 * BACKEND as the data source. openDraw finds the DrawFragment after its tab is clicked, page picks
 * one of its three child pages by fragment class, and rows and texts bind every adapter position
 * into fresh view holders, so a list is read in full rather than only the rows on screen. search
 * and openPainting drive the keyword box and the viewer, and shown returns the viewer's current
 * page for button taps. Expectations come from BACKEND: approved keeps paintings with status "1",
 * and hot scores a painting by its likes and collections.
 */
package com.dalberix.chuanart.module.tab2_draw;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.PainterDrawAllActivity;
import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.PainterDrawAllFragment1;
import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.PainterDrawAllFragment3;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterAdapter;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment.ImgActivity;
import com.dalberix.chuanart.module.tab2_draw.fragment.DrawFragment1;
import com.dalberix.chuanart.module.tab2_draw.fragment.DrawFragment2;
import com.dalberix.chuanart.module.tab2_draw.fragment.DrawFragment3;
import com.dalberix.chuanart.module.tab2_draw.search.SearchFilterActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.loadMore;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.returnTo;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.type;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Draw tab and the painting viewer as MainActivity hosts them, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {

    /**
     * main and draw are set together by the private openDraw(); the static helpers take them as
     * arguments instead.
     */
    private MainActivity main;
    private DrawFragment draw;

    @Before
    public void setUp() {
        freshStart();
    }

    /** The main screen with the Draw tab shown. */
    public static DrawFragment openDraw(MainActivity main) {
        // The tab is clicked first; the first DrawFragment found among the main fragments is
        // returned, and an AssertionError is thrown if there is none.
        click(main.getWindow().getDecorView(), R.id.main_tab_draw);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DrawFragment) return (DrawFragment) f;
        }
        throw new AssertionError("no Draw tab");
    }

    private void openDraw() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        draw = openDraw(main);
    }

    /** The list of the Draw tab's page 0 (all), 1 (newest) or 2 (hottest). */
    static View page(DrawFragment draw, int index) {
        // Maps index 0, 1 or 2 to the page's fragment class; any other index makes get throw
        // IndexOutOfBoundsException.
        Class<?> type = Arrays.<Class<?>>asList(DrawFragment1.class, DrawFragment2.class, DrawFragment3.class).get(index);
        for (Fragment f : draw.getChildFragmentManager().getFragments()) {
            // Returns the first child fragment of that class; its view is null if the fragment has
            // no view yet.
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + index);
    }

    /** Each row of a list, bound as the list binds it. */
    static List<View> rows(View list) {
        return rows((RecyclerView) list.findViewById(R.id.recycler_view));
    }

    static List<View> rows(RecyclerView recycler) {
        // For a SwipeRecyclerView, getOriginAdapter is used, the adapter the app supplied, so
        // positions map to data items and extra items the wrapper may add are not counted.
        RecyclerView.Adapter adapter = recycler instanceof SwipeRecyclerView ? ((SwipeRecyclerView) recycler).getOriginAdapter() : recycler.getAdapter();
        List<View> rows = new ArrayList<>();
        // A list with no adapter yields an empty list.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each position gets a new holder that is never attached to the recycler. Example: 20
            // items give 20 views even when only a few are on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static List<String> texts(View list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            // Every row must hold a TextView under this id; any other view type makes the cast
            // fail.
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Searches the Draw tab by keyword, as the keyboard's send key does. */
    static void search(DrawFragment draw, String keyword) {
        EditText box = draw.getView().findViewById(R.id.et_import);
        box.setText(keyword);
        // Unlike the Home search's enter, no settle runs between setText and the send action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
    }

    /** Opens the painting with this title in the viewer from the Draw tab's first page (keyword search). */
    public static BigPainterActivity openPainting(MainActivity main, DrawFragment draw, String title) {
        search(draw, title);
        View list = page(draw, 0);
        // Finds the row whose picture name equals the title and taps its picture. If the title is
        // not on the loaded page, indexOf returns -1 and get throws.
        rows(list).get(texts(list, R.id.tv_picture_name).indexOf(title)).findViewById(R.id.iv_picture).performClick();
        return next(main, BigPainterActivity.class);
    }

    /** The page the viewer shows. */
    public static View shown(BigPainterActivity viewer) {
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        // The current item is a fragment of BigPainterAdapter, and its view is the page on screen.
        return ((BigPainterAdapter) pager.getAdapter()).getCurrentItem().getView();
    }

    private static List<JsonObject> approved() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : BACKEND.list("paintings")) {
            // Keeps BACKEND's order. The status is compared in its string form, so a numeric 1 and
            // a string "1" both match.
            if ("1".equals(e.getAsJsonObject().get("status").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static int hot(String title) {
        int n = 0;
        String id = null;
        for (JsonObject p : approved()) {
            // If several approved paintings share the title, the last one's hId is used. If none
            // matches, id stays null and no record can equal it, so the score is 0.
            if (title.equals(p.get("title").getAsString())) id = p.get("hId").getAsString();
        }
        for (JsonElement e : BACKEND.list("likes")) {
            // Only type "6" records count. Likes hold the painting in "id" and collections in
            // "hobbyId"; for example, 2 likes and 1 collection give a score of 3.
            if ("6".equals(e.getAsJsonObject().get("type").getAsString()) && e.getAsJsonObject().get("id").getAsString().equals(id)) n++;
        }
        for (JsonElement e : BACKEND.list("collections")) {
            if ("6".equals(e.getAsJsonObject().get("type").getAsString()) && e.getAsJsonObject().get("hobbyId").getAsString().equals(id)) n++;
        }
        return n;
    }

    @Test
    public void browse_threeOrdersAndPaging() {
        openDraw();
        List<JsonObject> approved = approved();
        View all = page(draw, 0);
        List<String> expected = new ArrayList<>();
        for (JsonObject p : approved) expected.add(p.get("title").getAsString());
        // The first page must equal the first ten approved titles in BACKEND's order, so the seed
        // needs at least ten of them.
        assertEquals(expected.subList(0, 10), texts(all, R.id.tv_picture_name));

        // Scrolling to the end loads the next page.
        RecyclerView recycler = all.findViewById(R.id.recycler_view);
        loadMore(recycler);
        // After one loadMore the list should show 20 titles, or all of them if fewer than 20 are
        // approved.
        assertEquals(expected.subList(0, Math.min(20, expected.size())), texts(all, R.id.tv_picture_name));

        JsonObject newest = approved.get(0);
        for (JsonObject p : approved) {
            // Only a strictly later uploadTime replaces the one kept, so on a tie the earlier
            // painting stays.
            if (p.get("uploadTime").getAsLong() > newest.get("uploadTime").getAsLong()) newest = p;
        }
        assertEquals(newest.get("title").getAsString(), texts(page(draw, 1), R.id.tv_picture_name).get(0));

        List<String> hottest = texts(page(draw, 2), R.id.tv_picture_name);
        // The hottest page must also show ten rows, each scoring no more than the row before it;
        // the failure message prints the whole list.
        assertEquals(10, hottest.size());
        for (int i = 1; i < hottest.size(); i++) {
            assertTrue(hottest.toString(), hot(hottest.get(i - 1)) >= hot(hottest.get(i)));
        }
    }

    @Test
    public void narrow_byKeyword() {
        openDraw();
        search(draw, "雀");
        for (int i = 0; i < 3; i++) {
            // Sets are compared because the three pages sort the same two matches differently.
            assertEquals(new HashSet<>(Arrays.asList("竹雀图", "梅雀图")), new HashSet<>(texts(page(draw, i), R.id.tv_picture_name)));
        }
    }

    @Test
    public void narrow_byTheFilterScreen_roundTrip() {
        openDraw();
        // tv_select opens the filter screen from the Draw tab, so the result comes back to main.
        click(draw.getView(), R.id.tv_select);
        SearchFilterActivity filter = next(main, SearchFilterActivity.class);
        View root = filter.getWindow().getDecorView();
        // The painter list is expanded before a painter is picked from it.
        click(root, R.id.tv_extend_painter);
        pick(root.findViewById(R.id.rv_recycler_painter), "秦岚");
        pick(root.findViewById(R.id.re_recycler_classify), "花鸟");
        click(root, R.id.iv_size_medium);
        type(root, R.id.et_start_time, "2010");
        type(root, R.id.et_end_time, "2015");
        click(root, R.id.iv_confirm);
        // Confirming sets result code 200; returnTo then hands the result back to main, which
        // reloads the pages.
        assertEquals(200, shadowOf(filter).getResultCode());
        returnTo(main, filter);
        // Painter, category, size and years all reach the request: only 秦岚's medium 花鸟 of 2010–2015 is left.
        for (int i = 0; i < 3; i++) {
            assertEquals(Arrays.asList("竹雀图"), texts(page(draw, i), R.id.tv_picture_name));
        }

        // The filter screen reopens with the last choice; years with no painting leave the lists empty.
        click(draw.getView(), R.id.tv_select);
        filter = next(main, SearchFilterActivity.class);
        root = filter.getWindow().getDecorView();
        assertEquals("2010", text(root, R.id.et_start_time));
        // The reopened screen receives the earlier choice in the "data" extra; pId is the chosen
        // painter's id, 51.
        assertEquals("51", ((HashMap) filter.getIntent().getSerializableExtra("data")).get("pId"));
        type(root, R.id.et_start_time, "1800");
        type(root, R.id.et_end_time, "1801");
        click(root, R.id.iv_confirm);
        returnTo(main, filter);
        for (int i = 0; i < 3; i++) {
            // With no painting in those years, every page shows its empty view.
            assertEquals(View.VISIBLE, page(draw, i).findViewById(R.id.rl_null_result).getVisibility());
        }

        // Reset reopens the filter screen with nothing chosen.
        click(draw.getView(), R.id.tv_select);
        filter = next(main, SearchFilterActivity.class);
        click(filter.getWindow().getDecorView(), R.id.iv_reset);
        assertTrue(filter.isFinishing());
        // Reset finishes this screen and starts a new filter screen from it, with the start year
        // empty.
        SearchFilterActivity reset = next(filter, SearchFilterActivity.class);
        assertEquals("", text(reset.getWindow().getDecorView(), R.id.et_start_time));
    }

    /** Taps the filter choice with this text. */
    private static void pick(RecyclerView grid, String name) {
        for (View item : rows(grid)) {
            if (name.equals(text(item, R.id.tv_name))) {
                // The row is a freshly bound holder, so clicking it runs the listener set during
                // binding. If no row's text matches, the loop ends and an AssertionError follows.
                item.findViewById(R.id.iv_text_bg).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    @Test
    public void viewer_swipesThroughTheList() {
        openDraw();
        View all = page(draw, 0);
        List<String> titles = texts(all, R.id.tv_picture_name);
        // Index 2 is the third row of the first page.
        rows(all).get(2).findViewById(R.id.iv_picture).performClick();
        // peekNextStartedActivity leaves the intent in place, so next can still start the viewer
        // from it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals("DrawAdapter1", intent.getStringExtra("activity"));
        BigPainterActivity viewer = next(main, BigPainterActivity.class);
        assertEquals(titles.get(2), text(shown(viewer), R.id.iv_paintings));

        ViewPager pager = viewer.findViewById(R.id.viewpager);
        // Paging forward shows the next title of the same list, so the viewer follows the list's
        // order.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        settle();
        assertEquals(titles.get(3), text(shown(viewer), R.id.iv_paintings));

        // The author bar opens the painter's page.
        JsonObject painting = BACKEND.find("paintings", "title", titles.get(3));
        click(shown(viewer), R.id.iv_head_bg);
        Intent painter = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PainterAllActivity.class.getName(), painter.getComponent().getClassName());
        // The painter page's pId must be the artistId of the painting now shown.
        assertEquals(painting.get("artistId").getAsString(), painter.getStringExtra("pId"));
    }

    /** Opens the painting in the viewer from the Draw tab and taps one of its buttons: the screen it starts. */
    private <T extends Activity> T fromViewer(String title, int button, Class<T> screen) {
        openDraw();
        BigPainterActivity viewer = openPainting(main, draw, title);
        click(shown(viewer), button);
        return next(viewer, screen);
    }

    @Test
    public void zoom_opensThePictureFullScreen() {
        ImgActivity img = fromViewer("竹雀图", R.id.fi_big_photoView, ImgActivity.class);
        // The url extra is the painting's image path.
        assertEquals("/seed/paint/50.jpg", img.getIntent().getStringExtra("url"));
        PhotoView photo = img.findViewById(R.id.img1);
        assertTrue(photo.canZoom());
        photo.performClick();
        // A tap on the photo closes the full-screen view.
        assertTrue(img.isFinishing());
    }

    @Test
    public void details_ofAPainting() {
        PainterDrawAllActivity details = fromViewer("竹雀图", R.id.iv_details, PainterDrawAllActivity.class);
        View root = details.getWindow().getDecorView();
        assertEquals("竹雀图", text(root, R.id.tv_picture_name));
        // The size is shown as width*height in centimetres.
        assertEquals("68cm*45cm", text(root, R.id.tv_picture_size));
        assertEquals("秦岚", text(root, R.id.tv_name));
        assertEquals("花鸟画家", text(root, R.id.tv_time));
        assertEquals(Arrays.asList("竹间双雀，兼工带写。"), texts(tab(details, PainterDrawAllFragment1.class), R.id.tv_text));
    }

    @Test
    public void news_ofAPainting() {
        PainterDrawAllActivity details = fromViewer("春山图", R.id.iv_details, PainterDrawAllActivity.class);
        ViewPager tabs = details.findViewById(R.id.vp_essence);
        // Page 1's title must be "活动最新"; the pager moves to that page before its list is read.
        assertEquals("活动最新", tabs.getAdapter().getPageTitle(1));
        tabs.setCurrentItem(1);
        settle();
        assertEquals(Arrays.asList("《春山图》参展：巴山蜀水——当代山水画展"), texts(tab(details, PainterDrawAllFragment3.class), R.id.tv_content));
    }

    private static View tab(PainterDrawAllActivity details, Class<?> type) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Taps a toggle of the viewer twice: the stand-in's record and the count on screen go on and off. */
    private void toggleTwice(int button, int count, String list, String idKey) {
        // The account signed in and the painting opened must be the ones recorded() checks: user
        // 50 and painting 53.
        signIn("13800000050");
        openDraw();
        View page = shown(openPainting(main, draw, "梅雀图"));
        // The count is read before the taps; each tap moves it by one, for example 4, then 5, then
        // back to 4.
        int before = Integer.parseInt(text(page, count));
        click(page, button);
        assertTrue(recorded(list, idKey));
        assertEquals(String.valueOf(before + 1), text(page, count));
        click(page, button);
        assertFalse(recorded(list, idKey));
        assertEquals(String.valueOf(before), text(page, count));
    }

    /** Whether user 50 has painting 53 in the likes or collections of the stand-in. */
    private static boolean recorded(String list, String idKey) {
        for (JsonElement e : BACKEND.list(list)) {
            JsonObject r = e.getAsJsonObject();
            // A record counts only if the user is "50", the type is "6", and idKey holds "53".
            if ("50".equals(r.get("userId").getAsString()) && "6".equals(r.get("type").getAsString()) && "53".equals(r.get(idKey).getAsString())) return true;
        }
        return false;
    }

    @Test
    public void like_togglesOnTheStandInAndOnScreen() {
        toggleTwice(R.id.iv_like, R.id.tv_like_number, "likes", "id");
    }

    @Test
    public void collect_togglesOnTheStandInAndOnScreen() {
        toggleTwice(R.id.iv_collect, R.id.tv_collect_number, "collections", "hobbyId");
    }

    @Test
    public void likeAndCollect_sendAGuestToSignIn() {
        openDraw();
        BigPainterActivity viewer = openPainting(main, draw, "梅雀图");
        // The sizes are taken before the taps to show that a guest's taps add no record.
        int likes = BACKEND.list("likes").size();
        int collections = BACKEND.list("collections").size();
        for (int id : new int[]{R.id.iv_like, R.id.iv_collect}) {
            click(shown(viewer), id);
            // getNextStartedActivity removes the intent it returns, so on the second pass only the
            // collect tap's intent is seen.
            Intent gate = shadowOf(viewer).getNextStartedActivity();
            assertEquals(SignInActivity.class.getName(), gate.getComponent().getClassName());
            // The sign-in screen is started with activity set to "checkToken".
            assertEquals("checkToken", gate.getStringExtra("activity"));
        }
        assertEquals(likes, BACKEND.list("likes").size());
        assertEquals(collections, BACKEND.list("collections").size());
    }
}
