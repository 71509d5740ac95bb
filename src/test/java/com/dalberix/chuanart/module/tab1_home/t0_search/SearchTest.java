/*
 * Exercises the search flow under Robolectric. query opens MainActivity, switches to a tab and
 * taps its search box to reach QueryActivity, and enter types a keyword and fires the keyboard's
 * send action. The tests then follow the intent into SearchActivity and read its result pages
 * through page, row and rows: painters in Search_Fragment1 and paintings in Search_Fragment2.
 * Search history is read directly from the preference under key "004", which holds a JSON array of
 * keywords in the order they were saved. Expected values come from BACKEND or from seed titles the
 * tests name.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.QueryActivity;
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.SearchActivity;
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment.Search_Fragment1;
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment.Search_Fragment2;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.page;
import static com.dalberix.chuanart.TestServer.row;
import static com.dalberix.chuanart.TestServer.rows;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.tap;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search box and its results, opened from the Home and the Draw tabs, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Set by query, which builds a new MainActivity on every call.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        freshStart();
    }

    /** Opens the search box as the tab does: the Home tab's search bar, or a tap on the Draw tab's keyword box. */
    private QueryActivity query(int tab, int box) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The tab is clicked before the box because the box belongs to the tab being shown, for
        // example et_import on the Draw tab.
        click(main.getWindow().getDecorView(), tab);
        click(main.getWindow().getDecorView(), box);
        return next(main, QueryActivity.class);
    }

    private static void enter(View root, String keyword) {
        EditText box = root.findViewById(R.id.et_import);
        // The text is set and settled before the send action, so the text-change handling runs
        // before the search does.
        box.setText(keyword);
        settle();
        // After this settle the search has run, so next can pick up the screen it started.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
    }

    @Test
    public void query_hotWordsSuggestionsAndHistory() {
        QueryActivity query = query(R.id.main_tab_home, R.id.ll_search);
        View root = query.getWindow().getDecorView();
        // startModel names the tab that opened the box; the Home tab gives "HomeFragment".
        assertEquals("HomeFragment", query.getIntent().getStringExtra("startModel"));
        // One row per hot word, in BACKEND's order.
        assertEquals(BACKEND.list("hotWords").size(), rows(root, R.id.recycler_hot));
        assertEquals(BACKEND.list("hotWords").get(0).getAsString(), text(row(root, R.id.recycler_hot, 0), R.id.tv_name));

        // Each change asks again; the list shows the answer to the latest text.
        ((EditText) root.findViewById(R.id.et_import)).setText("李");
        settle();
        ((EditText) root.findViewById(R.id.et_import)).setText("李青");
        settle();
        // With text in the box, the suggestion list is shown and the hot-word and history section
        // is hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.recycler_fuzzy).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.sl_hot_history).getVisibility());
        // "李青" must match exactly one suggestion, the user of that account.
        assertEquals(1, rows(root, R.id.recycler_fuzzy));
        View suggestion = row(root, R.id.recycler_fuzzy, 0);
        assertEquals(BACKEND.user("13800000002").get("userName").getAsString(), text(suggestion, R.id.tv_name));
        // Typing keeps no history; the search that the box's text starts does.
        assertEquals("", SPStaticUtils.getString("004"));

        // Tapping the suggestion saves the typed text "李青" to history, while the intent carries
        // the suggestion's own name.
        suggestion.findViewById(R.id.tv_name).performClick();
        assertEquals("[\"李青\"]", SPStaticUtils.getString("004"));
        Intent intent = shadowOf(query).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(text(suggestion, R.id.tv_name), intent.getStringExtra("searchContent"));
        assertEquals("HomeFragment", intent.getStringExtra("startModel"));
        // The query screen finishes once the results screen is started.
        assertTrue(query.isFinishing());
    }

    @Test
    public void results_paintersAndPaintingsFromTheHomeTab() {
        signIn("13800000030");
        QueryActivity query = query(R.id.main_tab_home, R.id.ll_search);
        // Row index 2 is the third hot word, which must be 李青山.
        View hot = row(query.getWindow().getDecorView(), R.id.recycler_hot, 2);
        assertEquals("李青山", text(hot, R.id.tv_name));
        hot.findViewById(R.id.tv_name).performClick();
        SearchActivity search = next(query, SearchActivity.class);
        // Opened from the Home tab, the tab strip is visible, so both the painters page and the
        // paintings page are present.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_tab).getVisibility());

        View painters = page(search, Search_Fragment1.class);
        assertEquals(1, rows(painters, R.id.recycler_view));
        View painter = row(painters, R.id.recycler_view, 0);
        assertEquals("李青山", text(painter, R.id.tv_name));
        // Tapping the painter's picture opens that painter's page with pId "2".
        painter.findViewById(R.id.iv_picture).performClick();
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(PainterAllActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2", page.getStringExtra("pId"));

        // The painter's approved works only (雪景寒林 is under review), newest first.
        View paintings = page(search, Search_Fragment2.class);
        // Expected count: paintings whose artistId is "2" and whose status is 1; any other status
        // is left out.
        assertEquals(BACKEND.count("paintings", p -> "2".equals(Backend.str(p, "artistId")) && p.get("status").getAsInt() == 1),
                rows(paintings, R.id.recycler_view));
        assertEquals("《秋水长天》", text(row(paintings, R.id.recycler_view, 0), R.id.tv_name));
    }

    @Test
    public void results_onlyPaintingsFromTheDrawTab() {
        // On the Draw tab, the tab's own et_import box opens the query screen.
        QueryActivity query = query(R.id.main_tab_draw, R.id.et_import);
        assertEquals("DrawFragment", query.getIntent().getStringExtra("startModel"));
        enter(query.getWindow().getDecorView(), "牡丹");
        SearchActivity search = next(query, SearchActivity.class);
        // Opened from the Draw tab, the tab strip is gone and the pager holds a single page,
        // paintings only.
        assertEquals(View.GONE, search.findViewById(R.id.rl_tab).getVisibility());
        assertEquals(1, ((ViewPager) search.findViewById(R.id.vp_essence)).getAdapter().getCount());

        View paintings = page(search, Search_Fragment2.class);
        assertEquals(1, rows(paintings, R.id.recycler_view));
        View painting = row(paintings, R.id.recycler_view, 0);
        assertEquals("《牡丹》", text(painting, R.id.tv_name));
        // In a painting row, tv_rank holds the painter's name.
        assertEquals("王小花", text(painting, R.id.tv_rank));
        painting.findViewById(R.id.iv_picture).performClick();
        Intent viewer = shadowOf(search).getNextStartedActivity();
        assertEquals(BigPainterActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the adapter's tag, the keyword and the total number of matches, here
        // 1.
        assertEquals("Tab1_Search_Adapter2", viewer.getStringExtra("activity"));
        assertEquals("牡丹", viewer.getStringExtra("mSearchContent"));
        assertEquals(1, viewer.getIntExtra("total", 0));
    }

    @Test
    public void emptyKeyword_findsNothingAndKeepsNoHistory() {
        QueryActivity query = query(R.id.main_tab_home, R.id.ll_search);
        // A keyword of three spaces saves no history and arrives as "", so it is trimmed before
        // use. Both result pages then show their empty view.
        enter(query.getWindow().getDecorView(), "   ");
        assertEquals("", SPStaticUtils.getString("004"));
        SearchActivity search = next(query, SearchActivity.class);
        assertEquals("", search.getIntent().getStringExtra("searchContent"));
        assertEquals(View.VISIBLE, page(search, Search_Fragment1.class).findViewById(R.id.rl_null_result).getVisibility());
        assertEquals(View.VISIBLE, page(search, Search_Fragment2.class).findViewById(R.id.rl_null_result).getVisibility());
    }

    @Test
    public void unmatchedKeyword_noSuggestionsNoResults() {
        QueryActivity query = query(R.id.main_tab_home, R.id.ll_search);
        View root = query.getWindow().getDecorView();
        enter(root, "无此画作");
        // An unmatched keyword leaves the suggestion list with no rows.
        assertEquals(0, rows(root, R.id.recycler_fuzzy));
        SearchActivity search = next(query, SearchActivity.class);
        assertEquals(View.VISIBLE, page(search, Search_Fragment1.class).findViewById(R.id.rl_null_result).getVisibility());
        assertEquals(View.VISIBLE, page(search, Search_Fragment2.class).findViewById(R.id.rl_null_result).getVisibility());

        // A new keyword typed on the results screen searches again.
        enter(search.getWindow().getDecorView(), "山水");
        assertEquals(View.GONE, page(search, Search_Fragment1.class).findViewById(R.id.rl_null_result).getVisibility());
        assertEquals("刘松", text(row(page(search, Search_Fragment1.class), R.id.recycler_view, 0), R.id.tv_name));
    }

    @Test
    public void history_deleteMode() {
        // History is stored before the screen is built, so the screen reads three entries.
        SPStaticUtils.put("004", "[\"山水\",\"花鸟\",\"李青山\"]");
        QueryActivity query = query(R.id.main_tab_home, R.id.ll_search);
        View root = query.getWindow().getDecorView();
        assertEquals(3, rows(root, R.id.recycler_history));
        // Outside delete mode, the per-row delete icon is hidden.
        assertEquals(View.GONE, row(root, R.id.recycler_history, 1).findViewById(R.id.iv_account_delete).getVisibility());

        // iv_delete_icon switches to delete mode, where iv_delete_text and each row's delete icon
        // are shown.
        click(root, R.id.iv_delete_icon);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_delete_text).getVisibility());
        View second = row(root, R.id.recycler_history, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_account_delete).getVisibility());
        // Deleting row 1, "花鸟", shrinks the list to two rows and rewrites the stored array.
        second.findViewById(R.id.iv_account_delete).performClick();
        settle();
        assertEquals(2, rows(root, R.id.recycler_history));
        assertEquals("[\"山水\",\"李青山\"]", SPStaticUtils.getString("004"));

        // iv_delete_text leaves delete mode, which brings back iv_delete_icon and hides the row
        // icons.
        click(root, R.id.iv_delete_text);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_delete_icon).getVisibility());
        assertEquals(View.GONE, row(root, R.id.recycler_history, 1).findViewById(R.id.iv_account_delete).getVisibility());

        // The next save starts from the stored history: the deleted entry stays deleted.
        enter(root, "梅");
        // The new keyword is appended after the remaining entries.
        assertEquals("[\"山水\",\"李青山\",\"梅\"]", SPStaticUtils.getString("004"));
    }

    @Test
    public void emptyResult_coversTheEarlierRows() {
        QueryActivity query = query(R.id.main_tab_home, R.id.ll_search);
        enter(query.getWindow().getDecorView(), "花鸟");
        SearchActivity search = next(query, SearchActivity.class);
        View painters = page(search, Search_Fragment1.class);
        // The second search, which has no match, runs on the results screen whose first page
        // already shows rows.
        enter(search.getWindow().getDecorView(), "无此画家");
        assertEquals(View.VISIBLE, painters.findViewById(R.id.rl_null_result).getVisibility());
        // The first row child may still be there, but tapping its picture must start nothing while
        // the empty view covers it.
        tap(((ViewGroup) painters.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.iv_picture));
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
