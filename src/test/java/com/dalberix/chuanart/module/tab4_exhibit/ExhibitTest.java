/*
 * Robolectric tests for the exhibit tab. They open MainActivity on that tab, find exhibition rows
 * by title, open exhibition 1 and fill its popup booking and sign-up forms, then check the screens
 * and BACKEND's bookings list. A local page searches fragments depth first through child fragment
 * managers, so a fragment nested inside another is found too. fill taps get-code before it reads
 * BACKEND.smsCode for the phone, so the code it types is the one that tap asked for. One test adds
 * exhibition rows to BACKEND and removes them in a finally block.
 */
package com.dalberix.chuanart.module.tab4_exhibit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.PopupWindow;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.ExhibitAllActivity;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.Exhibit_Fragment1;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.Exhibit_Fragment2;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.Exhibit_Fragment3;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.Exhibit_Fragment4;
import com.dalberix.chuanart.module.tab4_exhibit.fragment.ExhibitFragment1;
import com.dalberix.chuanart.module.tab4_exhibit.fragment.ExhibitFragment2;
import com.dalberix.chuanart.module.tab4_exhibit.fragment.ExhibitFragment3;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static backend.Backend.str;
import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.openTab;
import static com.dalberix.chuanart.TestServer.row;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.texts;
import static com.dalberix.chuanart.TestServer.type;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The exhibit tab: exhibitions by type, one exhibition's four tabs, a visit booking and a
 * side-event sign-up with an SMS code, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitTest {

    /**
     * Set by exhibitTab. Tests look up further type fragments on its fragment manager.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before each test. Tests that never call signIn, such as
        // signUpForm_checksNamePhoneAndCode, run without a user.
        freshStart();
    }

    /**
     * Checks each fragment, then its children, before moving to the next sibling. Returns the
     * first match's view, which is null if that fragment has no view yet, or null when nothing
     * matches.
     */
    private static View page(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return f.getView();
            // A non-null view from a child search ends the search at once.
            View inner = page(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private View exhibitTab(Class<? extends Fragment> type) {
        // Opens MainActivity on the exhibit tab and keeps it in main for later page lookups.
        main = openTab(R.id.main_tab_exhibit);
        return page(main.getSupportFragmentManager(), type);
    }

    /** Opens exhibition 1 from its row on the first type tab. */
    private ExhibitAllActivity exhibition1() {
        View tab = exhibitTab(ExhibitFragment1.class);
        // Finds the row whose tv_name equals the title, then taps that row's picture to open the
        // exhibition.
        click(row(tab, R.id.tv_name, "巴山蜀水——当代山水画展"), R.id.iv_picture);
        return next(main, ExhibitAllActivity.class);
    }

    private static View popup() {
        // Takes the latest popup across the application. Asserting that it shows makes a tap that
        // opened no form fail here.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Fills a booking form's name and phone and the SMS code the stand-in made for that phone. */
    private static void fill(View form, String name, String phone) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_mobile, phone);
        click(form, R.id.tv_get_code);
        // Must follow the get-code click, since the code is read for this phone only after the
        // form has asked for it.
        type(form, R.id.et_mobile_code, BACKEND.smsCode(phone));
    }

    @Test
    public void browse_threeTypesWithTheirCountdowns() throws InterruptedException {
        // Running, ended and upcoming exhibitions sit on the first, second and third type
        // fragments.
        View running = exhibitTab(ExhibitFragment1.class);
        View ended = page(main.getSupportFragmentManager(), ExhibitFragment2.class);
        View coming = page(main.getSupportFragmentManager(), ExhibitFragment3.class);
        assertTrue(texts(running, R.id.tv_name).contains("巴山蜀水——当代山水画展"));
        assertFalse(texts(running, R.id.tv_name).contains("花间——工笔花鸟展"));
        View endedRow = row(ended, R.id.tv_name, "花间——工笔花鸟展");
        assertEquals("活动已结束", text(endedRow, R.id.tv_exhibition_type));
        View comingRow = row(coming, R.id.tv_name, "川韵——青年画家联展");
        assertEquals("尚未开启", text(comingRow, R.id.tv_exhibition_type));

        // The countdown thread ticks once a second.
        Thread.sleep(1300);
        settle();
        assertTrue(text(row(running, R.id.tv_name, "巴山蜀水——当代山水画展"), R.id.tv_time).endsWith("后结束"));
        assertTrue(text(comingRow, R.id.tv_time).endsWith("后开始"));
    }

    @Test
    public void browse_eachRowShowsItsOwnPhase() throws InterruptedException {
        // Each added row goes on a type tab whose seed row shows the other phase, so the checks
        // prove that a row's phase follows its own times rather than its tab.
        JsonObject coming = exhibitionRow("90", "2", "晚来一展", 4070908800000L);
        JsonObject ended = exhibitionRow("91", "3", "早去一展", 1577836800000L);
        // finally removes both added rows from the list even if an assertion fails.
        try {
            View second = exhibitTab(ExhibitFragment2.class);
            View third = page(main.getSupportFragmentManager(), ExhibitFragment3.class);
            assertEquals("活动已结束", text(row(second, R.id.tv_name, "花间——工笔花鸟展"), R.id.tv_exhibition_type));
            assertEquals("尚未开启", text(row(second, R.id.tv_name, "晚来一展"), R.id.tv_exhibition_type));
            assertEquals("尚未开启", text(row(third, R.id.tv_name, "川韵——青年画家联展"), R.id.tv_exhibition_type));
            assertEquals("活动已结束", text(row(third, R.id.tv_name, "早去一展"), R.id.tv_exhibition_type));
            Thread.sleep(1300);
            settle();
            assertTrue(text(row(second, R.id.tv_name, "晚来一展"), R.id.tv_time).endsWith("后开始"));
        } finally {
            BACKEND.list("exhibitions").remove(coming);
            BACKEND.list("exhibitions").remove(ended);
        }
    }

    /** Adds an exhibition of this type to the stand-in, lasting 30 days from its start. */
    private static JsonObject exhibitionRow(String eId, String type, String title, long start) {
        // deepCopy leaves exhibition 1's record untouched while the copy gets a new id, type,
        // title and times.
        JsonObject e = BACKEND.find("exhibitions", "eId", "1").deepCopy();
        e.addProperty("eId", eId);
        e.addProperty("exhibitionType", type);
        e.addProperty("title", title);
        e.addProperty("startTime", start);
        // 30 days in ms is 30 * 24 * 3600 * 1000 = 2,592,000,000. The L on 30 keeps the product in
        // long, because in int it would pass 2,147,483,647 and overflow.
        e.addProperty("endTime", start + 30L * 24 * 3600 * 1000);
        BACKEND.list("exhibitions").add(e);
        return e;
    }

    @Test
    public void exhibition_fourTabs() {
        signIn("13800000060");
        ExhibitAllActivity exhibition = exhibition1();
        // Exhibition 1's id reaches the activity as the eId extra.
        assertEquals("1", exhibition.getIntent().getStringExtra("eId"));
        View root = exhibition.getWindow().getDecorView();
        assertEquals("巴山蜀水——当代山水画展", text(root, R.id.tv_title));
        assertEquals("成都市锦江区美术馆路1号", text(root, R.id.tv_location));
        assertEquals("四川美术馆", text(root, R.id.tv_organizer));

        FragmentManager tabs = exhibition.getSupportFragmentManager();
        List<String> paintings = texts(page(tabs, Exhibit_Fragment1.class), R.id.tv_name);
        assertTrue(paintings.contains("春山图") && paintings.contains("秋水长天"));
        assertEquals("展出当代山水画精品。", text(page(tabs, Exhibit_Fragment2.class), R.id.tv_name));
        assertTrue(texts(page(tabs, Exhibit_Fragment3.class), R.id.tv_name)
                .contains(BACKEND.find("users", "userId", "2").get("userName").getAsString()));
        // User 60 has signed up for the opening already, not for the class.
        View events = page(tabs, Exhibit_Fragment4.class);
        assertEquals("已报名", text(row(events, R.id.tv_title, "开幕式暨画家见面会"), R.id.tv_follow_text));
        assertEquals("报名", text(row(events, R.id.tv_title, "山水画公开课"), R.id.tv_follow_text));
    }

    @Test
    public void visit_bookedWithAnSmsCode() {
        signIn("13800000065");
        ExhibitAllActivity exhibition = exhibition1();
        // The watch button opens the visit booking popup.
        click(exhibition.getWindow().getDecorView(), R.id.iv_exhibit_watch);
        View form = popup();
        fill(form, "看展人", "13800000065");
        // Typing 4 replaces whatever this first plus tap set, and the next plus gives 5, the num
        // stored below.
        click(form, R.id.iv_people_plus);
        // Plus counts on from what is typed in the field.
        type(form, R.id.et_people_number, "4");
        click(form, R.id.iv_people_plus);
        click(form, R.id.tv_time);
        // Confirms the date dialog as preset, after which the form shows a time.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cdp_confirm);
        assertFalse(text(form, R.id.tv_time).isEmpty());
        click(form, R.id.iv_submit);

        // The booking is found by userId 65, the user signed in for this test.
        JsonObject booking = BACKEND.find("bookings", "userId", "65");
        assertNotNull(booking);
        // Type 0 is this visit booking for exhibition 1; the side-event sign-up in the next test
        // stores type 1.
        assertEquals("0", str(booking, "type"));
        assertEquals("1", str(booking, "eId"));
        assertEquals("看展人", str(booking, "userName"));
        assertEquals(5, booking.get("num").getAsInt());
        // A successful submit closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void sideEvent_signedUpWithAnSmsCode() {
        signIn("13800000066");
        View events = page(exhibition1().getSupportFragmentManager(), Exhibit_Fragment4.class);
        View event = row(events, R.id.tv_title, "山水画公开课");
        assertEquals("报名", text(event, R.id.tv_follow_text));
        click(event, R.id.rl_follow);
        View form = popup();
        assertEquals("山水画公开课", text(form, R.id.tv_activity_name));
        fill(form, "活动迷", "13800000066");
        click(form, R.id.iv_people_plus);
        // 2 typed and then one plus gives the 3 stored as num.
        type(form, R.id.et_people_number, "2");
        click(form, R.id.iv_people_plus);
        click(form, R.id.iv_submit);

        JsonObject booking = BACKEND.find("bookings", "userId", "66");
        assertEquals("1", str(booking, "type"));
        // Here eId is 2, while the visit booking for exhibition 1 stored 1.
        assertEquals("2", str(booking, "eId"));
        assertEquals(3, booking.get("num").getAsInt());
        // The event row reads signed-up without the tab being reopened.
        assertEquals("已报名", text(row(events, R.id.tv_title, "山水画公开课"), R.id.tv_follow_text));
    }

    @Test
    public void signUpForm_checksNamePhoneAndCode() {
        View events = page(exhibition1().getSupportFragmentManager(), Exhibit_Fragment4.class);
        click(row(events, R.id.tv_title, "开幕式暨画家见面会"), R.id.rl_follow);
        View form = popup();
        // Bookings count before any submit, to show that no refused submit stores one.
        int bookings = BACKEND.list("bookings").size();

        // Each submit stops at the first bad field, in order: name, phone, phone format, then code
        // not requested. Filling one field moves the toast on to the next check.
        click(form, R.id.iv_submit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "访客");
        click(form, R.id.iv_submit);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_mobile, "12345");
        click(form, R.id.iv_submit);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_mobile, "13800000069");
        click(form, R.id.iv_submit);
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());

        click(form, R.id.tv_get_code);
        type(form, R.id.et_mobile_code, "000000");
        type(form, R.id.et_people_number, "1");
        click(form, R.id.iv_submit);
        // A code that does not match is refused with a toast, and nothing is stored.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码错误"));
        assertEquals(bookings, BACKEND.list("bookings").size());
        // Calling popup() again asserts that the form stays open after the refusal.
        popup();
    }
}
