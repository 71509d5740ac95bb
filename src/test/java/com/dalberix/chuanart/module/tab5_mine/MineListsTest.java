/*
 * Drives the mine tab's list screens in Robolectric. Each test starts from freshStart and, where
 * it needs an account, signs in by phone. It then takes the MineFragment page inside MainActivity,
 * clicks an entry and picks up the started screen with next. Assertions read both the laid-out
 * views and BACKEND's records, so every data-changing tap is checked on screen and in storage. The
 * helper open keeps the needed order: signIn, then openMine, then the click.
 */
package com.dalberix.chuanart.module.tab5_mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.article.ArticleDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.module.tab5_mine.t1_collect.CollectActivity;
import com.dalberix.chuanart.module.tab5_mine.t2_follow.FollowActivity;
import com.dalberix.chuanart.module.tab5_mine.t3_appointment.AppointmentActivity;
import com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment.AppointmentFragment1;
import com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment.AppointmentFragment2;
import com.dalberix.chuanart.module.tab5_mine.t4_participation.ParticipationActivity;
import com.dalberix.chuanart.module.tab5_mine.t4_participation.detail.ParticipationDetailActivity;
import com.dalberix.chuanart.module.tab5_mine.t4_participation.detail.ParticipationDetailInfoActivity;
import com.dalberix.chuanart.module.tab5_mine.t5_message.MessageActivity;
import com.dalberix.chuanart.module.tab5_mine.t5_message.message_details.MessageDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static backend.Backend.str;
import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.backTo;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.openTab;
import static com.dalberix.chuanart.TestServer.page;
import static com.dalberix.chuanart.TestServer.row;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.tap;
import static com.dalberix.chuanart.TestServer.texts;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab's own lists: collections, followed painters, bookings, joined contests and
 * messages, against the backend stand-in. A tall screen, so that every row of a short list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MineListsTest {

    /**
     * Set by openMine. It is the activity that starts each list screen, so next(main, ...) looks
     * for new screens here.
     */
    private MainActivity main;
    /**
     * Root of the MineFragment page, rebound on each openMine. Later clicks on other entries go
     * through it, so a test can open a second list without signing in or reopening the tab.
     */
    private View mine;

    @Before
    public void setUp() {
        // Runs before every test and ahead of any sign-in, so each test builds its own session and
        // data.
        freshStart();
    }

    private void openMine() {
        // openTab gives back the MainActivity showing the tab, which becomes the starting point
        // for next.
        main = openTab(R.id.main_tab_mine);
        // The home tab's rows have ids of the mine tab too: look in the mine tab only.
        mine = page(main, MineFragment.class);
    }

    /**
     * Signs in first, then opens the tab and clicks the entry, and returns the screen of the given
     * class started from main. The order matters because the guest test shows that the same
     * entries lead to the sign-in screen without an account.
     */
    private <T extends Activity> T open(String phone, int entry, Class<T> screen) {
        signIn(phone);
        openMine();
        click(mine, entry);
        return next(main, screen);
    }

    /**
     * The decor view lets findViewById reach the whole window rather than a single fragment.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * True when at least one record in the named BACKEND list belongs to userId, has the given
     * type and holds id under key. For example, has("62", "collections", "hobbyId", "6", "2")
     * looks for a type "6" collection of user 62 with hobbyId "2". The arguments sit on the left
     * of equals, so a null from str just fails the match.
     */
    private static boolean has(String userId, String list, String key, String type, String id) {
        return BACKEND.count(list, o -> userId.equals(str(o, "userId")) && type.equals(str(o, "type")) && id.equals(str(o, key))) > 0;
    }

    /**
     * Reads the name from BACKEND's users list so that assertions follow the data rather than a
     * fixed string. It throws if the user or its userName is missing.
     */
    private static String userName(String userId) {
        return BACKEND.find("users", "userId", userId).get("userName").getAsString();
    }

    @Test
    public void everyList_asksAGuestToSignIn() {
        // No signIn: the tab opens as a guest.
        openMine();
        // Four entries are tried in turn. The message entry's gate is checked in MineTest.
        for (int entry : new int[]{R.id.rl_collect, R.id.rl_follow, R.id.rl_appointment, R.id.rl_partcipation}) {
            click(mine, entry);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the screen started by its own click.
            Intent gate = shadowOf(main).getNextStartedActivity();
            assertEquals(SignInActivity.class.getName(), gate.getComponent().getClassName());
            assertEquals("checkToken", gate.getStringExtra("activity"));
        }
    }

    @Test
    public void emptyLists_forAUserWithNothing() {
        // Account 61 is expected to have no collections, follows or contests, so each of those
        // lists shows rl_null_result.
        CollectActivity collect = open("13800000061", R.id.rl_collect, CollectActivity.class);
        assertEquals(View.VISIBLE, root(collect).findViewById(R.id.rl_null_result).getVisibility());
        // With nothing collected, the edit button is hidden as well as the list.
        assertEquals(View.GONE, root(collect).findViewById(R.id.tv_edit).getVisibility());
        // Clicked through mine, which is still the signed-in tab opened by open.
        click(mine, R.id.rl_follow);
        assertEquals(View.VISIBLE, root(next(main, FollowActivity.class)).findViewById(R.id.rl_null_result).getVisibility());
        click(mine, R.id.rl_partcipation);
        assertEquals(View.VISIBLE, root(next(main, ParticipationActivity.class)).findViewById(R.id.rl_null_result).getVisibility());
    }

    @Test
    public void collections_paintingsOpenTheViewerArticlesTheArticle() {
        CollectActivity collect = open("13800000060", R.id.rl_collect, CollectActivity.class);
        List<String> titles = texts(root(collect), R.id.tv_title);
        // Both paintings must be listed. The article has no title here and is found by its content
        // text instead.
        assertTrue(titles.contains("春山图") && titles.contains("牡丹"));
        View article = row(root(collect), R.id.tv_content, "留白是山水画的灵魂。");
        assertNotNull(article);

        click(row(root(collect), R.id.tv_title, "牡丹"), R.id.rl_content);
        // next takes the viewer started by the collect screen, not by main.
        Intent viewer = next(collect, BigPainterActivity.class).getIntent();
        assertEquals("CollectAdapter", viewer.getStringExtra("activity"));
        // The viewer pages through the collected paintings only: 春山图, then 牡丹.
        assertEquals(1, viewer.getSerializableExtra("position"));
        // ListDate holds two items even though the screen also lists the article.
        assertEquals(2, ((List<?>) viewer.getSerializableExtra("ListDate")).size());

        // The article row is kept from before the painting tap and opens the article screen rather
        // than the viewer.
        click(article, R.id.rl_content);
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // pId and newsId arrive as strings, not numbers.
        assertEquals("2", detail.getStringExtra("pId"));
        assertEquals("1", detail.getStringExtra("newsId"));
    }

    @Test
    public void collections_deleteSelectedThenAll() {
        CollectActivity collect = open("13800000062", R.id.rl_collect, CollectActivity.class);
        View root = root(collect);
        // First tap enters edit mode, where each row shows iv_select.
        click(root, R.id.tv_edit);
        // A tick left behind by leaving edit mode is not deleted.
        click(row(root, R.id.tv_title, "张远作品"), R.id.iv_select);
        click(root, R.id.tv_edit);
        // Third tap enters edit mode again, and only 秋水长天 is ticked after it.
        click(root, R.id.tv_edit);
        click(row(root, R.id.tv_title, "秋水长天"), R.id.iv_select);
        // The label counts one item, so the earlier tick on 张远作品 was not carried over.
        assertEquals("删除（1)", text(root, R.id.tv_text_delete));
        click(root, R.id.iv_delete);
        // The confirmation dialog has its own iv_delete; getLatestDialog gives the one just shown.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.iv_delete);
        // In BACKEND the removed row is hobbyId "2" and the kept one hobbyId "5", both of type
        // "6".
        assertFalse(has("62", "collections", "hobbyId", "6", "2"));
        assertTrue(has("62", "collections", "hobbyId", "6", "5"));
        assertFalse(texts(root, R.id.tv_title).contains("秋水长天"));
        assertTrue(texts(root, R.id.tv_title).contains("张远作品"));

        // Delete-all goes through the same confirmation dialog and removes every collection of
        // user 62.
        click(root, R.id.iv_all_delete);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.iv_delete);
        assertEquals(0, BACKEND.count("collections", c -> "62".equals(str(c, "userId"))));
        // After the last collection goes, the empty view replaces the list.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_null_result).getVisibility());
    }

    @Test
    public void collections_likeAndCollectWithTheRowsOwnType() {
        CollectActivity collect = open("13800000067", R.id.rl_collect, CollectActivity.class);
        View root = root(collect);
        View article = row(root, R.id.tv_content, "留白是山水画的灵魂。");
        // The count is read before liking, so the check holds for any starting number.
        int likes = Integer.parseInt(text(article, R.id.tv_like_count));
        click(article, R.id.rl_like);
        // The like is stored under the article row's type "5", and no type "6" like with id "1" is
        // created.
        assertTrue(has("67", "likes", "id", "5", "1"));
        assertFalse(has("67", "likes", "id", "6", "1"));
        // The row is looked up again rather than reusing article.
        assertEquals(String.valueOf(likes + 1), text(row(root, R.id.tv_content, "留白是山水画的灵魂。"), R.id.tv_like_count));

        // Collecting again toggles the article out of the collections, and the list reloads without it.
        click(row(root, R.id.tv_content, "留白是山水画的灵魂。"), R.id.rl_collect);
        // Neither type keeps a collection for article 1 after the second collect tap.
        assertFalse(has("67", "collections", "hobbyId", "5", "1"));
        assertFalse(has("67", "collections", "hobbyId", "6", "1"));
        assertNull(row(root, R.id.tv_content, "留白是山水画的灵魂。"));
        assertTrue(texts(root, R.id.tv_title).contains("牡丹"));
    }

    @Test
    public void follows_openThePainterOrUnfollow() {
        FollowActivity follow = open("13800000063", R.id.rl_follow, FollowActivity.class);
        View root = root(follow);
        // Painter names come from BACKEND's users, so the rows are matched by painter ids "2" and
        // "5".
        assertTrue(texts(root, R.id.tv_name).contains(userName("2")));
        click(row(root, R.id.tv_name, userName("2")), R.id.rl_content);
        Intent painter = shadowOf(follow).getNextStartedActivity();
        assertEquals(PainterAllActivity.class.getName(), painter.getComponent().getClassName());
        // The painter screen gets the followed painter's id as the string pId.
        assertEquals("2", painter.getStringExtra("pId"));

        // Unfollow happens straight from the row's delete button, with no dialog.
        click(row(root, R.id.tv_name, userName("5")), R.id.delete);
        assertFalse(BACKEND.count("follows", f -> "63".equals(str(f, "userId")) && "5".equals(str(f, "pId"))) > 0);
        assertFalse(texts(root, R.id.tv_name).contains(userName("5")));
        assertTrue(texts(root, R.id.tv_name).contains(userName("2")));

        // Unfollowing the last one: the empty view covers the old row and takes its taps.
        View last = row(root, R.id.tv_name, userName("2"));
        // last still refers to the old row view after its delete.
        click(last, R.id.delete);
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_null_result).getVisibility());
        assertNotNull(root.findViewById(R.id.rl_null_result).getBackground());
        // The tap lands on the old row's spot, so if it reached the row a painter screen would be
        // started.
        tap(last.findViewById(R.id.rl_content));
        assertNull(shadowOf(follow).getNextStartedActivity());
    }

    @Test
    public void bookings_visitsAndSideEventsInTwoTabs() {
        AppointmentActivity bookings = open("13800000060", R.id.rl_appointment, AppointmentActivity.class);
        // Visits and side events are two fragments of one screen, each searched on its own.
        View visits = page(bookings, AppointmentFragment1.class);
        View running = row(visits, R.id.tv_appointment_exhibition, "巴山蜀水——当代山水画展");
        // Row values are read as text: "60" in tv_appointment_number and "2" in tv_watch_people.
        assertEquals("60", text(running, R.id.tv_appointment_number));
        assertEquals("2", text(running, R.id.tv_watch_people));
        // iv_exhibition_end is hidden for the running show and shown for the ended one.
        assertEquals(View.GONE, running.findViewById(R.id.iv_exhibition_end).getVisibility());
        View ended = row(visits, R.id.tv_appointment_exhibition, "花间——工笔花鸟展");
        assertEquals(View.VISIBLE, ended.findViewById(R.id.iv_exhibition_end).getVisibility());
        // The second tab must hold exactly this one entry, since the whole list is compared.
        assertEquals(Collections.singletonList("开幕式暨画家见面会"), texts(page(bookings, AppointmentFragment2.class), R.id.tv_appointment_exhibition));
    }

    @Test
    public void contests_joinedThenMyEntries() {
        ParticipationActivity joined = open("13800000060", R.id.rl_partcipation, ParticipationActivity.class);
        View root = root(joined);
        // The status text differs between the ended and the running contest.
        assertEquals("活动已结束", text(row(root, R.id.tv_name, "2023 花鸟画展评"), R.id.tv_exhibition_type));
        View contest = row(root, R.id.tv_name, "2024 川派山水画大赛");
        assertEquals("活动进行中", text(contest, R.id.tv_exhibition_type));
        // The contest's picture opens its entries, and the contest's id "1" is passed as aId.
        click(contest, R.id.iv_picture);
        ParticipationDetailActivity entries = next(joined, ParticipationDetailActivity.class);
        assertEquals("1", entries.getIntent().getStringExtra("aId"));
        View entry = row(root(entries), R.id.tv_name, "蜀山晴雪");
        // The category carries the "类型：" prefix.
        assertEquals("类型：山水", text(entry, R.id.tv_catogory));
        assertNotNull(row(root(entries), R.id.tv_name, "江村晚渡"));
        click(entry, R.id.container);
        ParticipationDetailInfoActivity info = next(entries, ParticipationDetailInfoActivity.class);
        // The title is wrapped in 《》 on the details screen.
        assertEquals("《蜀山晴雪》", text(root(info), R.id.tv_title));
        // The painting number sits in a view with an iv_ id but is read as text.
        assertEquals("A060", text(root(info), R.id.iv_paint_no));

        // An entry under review shows the row's icon in its details too.
        View pending = row(root(entries), R.id.tv_name, "江村晚渡");
        assertEquals(R.mipmap.icon_check_ing, icon(pending, R.id.iv_picture1_bg));
        click(pending, R.id.container);
        assertEquals(R.mipmap.icon_check_ing, icon(root(next(entries, ParticipationDetailInfoActivity.class)), R.id.iv_status));
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, taken from its
     * Robolectric shadow, so that mipmaps can be compared by id. The view must be an ImageView
     * that has a drawable.
     */
    private static int icon(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void message_opensAndIsThenRead() {
        // The message entry needs no sign-in gate here because open signs in first.
        MessageActivity messages = open("13800000064", R.id.rl_message, MessageActivity.class);
        // Before anything is read, the badge shows 2.
        assertEquals("2", text(mine, R.id.t5fm_msg_num));
        View invitation = row(root(messages), R.id.tv_name, "开幕式邀请");
        // The unread dot is shown before the message is opened.
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.t5im_t2_dot).getVisibility());
        click(invitation, R.id.container);
        MessageDetailsActivity detail = next(messages, MessageDetailsActivity.class);
        assertEquals("开幕式邀请", text(root(detail), R.id.amd_title));
        assertEquals("诚邀您出席开幕式暨画家见面会。", text(root(detail), R.id.amd_content).trim());
        // The quotes make "64" match only as a whole JSON string inside readBy, not as part of a
        // longer id such as "640".
        assertTrue(BACKEND.find("messages", "msgId", "62").get("readBy").toString().contains("\"64\""));

        // Back on the main screen, the badge asks the stand-in again.
        backTo(main);
        // One message is left unread after this one is read.
        assertEquals("1", text(mine, R.id.t5fm_msg_num));
        click(mine, R.id.rl_message);
        View read = row(root(next(main, MessageActivity.class)), R.id.tv_name, "开幕式邀请");
        // Reopened from the tab, the read message's dot is hidden.
        assertEquals(View.GONE, read.findViewById(R.id.t5im_t2_dot).getVisibility());
    }
}
