/*
 * Edits painter 81's profile data from the information screen and checks each change in BACKEND's
 * painters record and on screen. setUp signs in, builds MainActivity, taps the mine tab and
 * rl_information, and leaves info and root for every test. Single-value fields go through
 * editField, ";"-joined lists through addEditDelete, and the chronology array has its own test.
 * Expected values are read from BACKEND with field or chronology instead of being written out, so
 * the tests follow whatever the record holds.
 */
package com.dalberix.chuanart.module.tab5_mine;

import android.app.Activity;
import android.view.View;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.PainterInformationActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.achievement.IndustryAchievementActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.achievement.save.SaveAchievementActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.PaintChronologyActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.edit.EditChronologyActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.graduate.PaintGraduateActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.introduce.PaintIntroduceActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom.LearnFromActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom.save.SaveLearnActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.backTo;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.clickDialog;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.rowsByText;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.type;
import static com.dalberix.chuanart.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A painter's profile data from the mine tab, against the backend stand-in; painter 81.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The information screen opened in setUp, which each test starts from.
     */
    private PainterInformationActivity info;
    private View root;

    @Before
    public void setUp() {
        freshStart();
        signIn("13800000081");
        // MainActivity is built after signIn, so it starts with the session already in place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Both taps go through main's decor view, since the tab page and its rl_information row
        // are in that window.
        click(main.getWindow().getDecorView(), R.id.main_tab_mine);
        click(main.getWindow().getDecorView(), R.id.rl_information);
        info = next(main, PainterInformationActivity.class);
        root = info.getWindow().getDecorView();
    }

    /**
     * Reads one string field of painter 81. getAsString fails if the key is missing or does not
     * hold a single value.
     */
    private static String field(String key) {
        return BACKEND.find("painters", "pId", "81").get(key).getAsString();
    }

    /** Taps the screen's save button and checks its message. */
    private static void save(Activity screen, String message) {
        click(screen.getWindow().getDecorView(), R.id.lh_right);
        // Only the latest toast is compared, so the expected message must be the one shown by this
        // tap.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profile_showsTheStandInRecord() {
        assertEquals(field("graduate"), text(info, R.id.api_pat_academy_content));
        // The info row shows only the first entry of the ";"-joined disciple list.
        assertEquals(field("disciple").split(";")[0], text(info, R.id.api_pat_master_content));
    }

    @Test
    public void graduate_emptyAndChange() {
        editField("graduate", R.id.api_pat_academy, PaintGraduateActivity.class, R.id.apgt_edit, "南京艺术学院美术学院");
        assertEquals("南京艺术学院美术学院", text(info, R.id.api_pat_academy_content));
    }

    @Test
    public void introduction_emptyAndChange() {
        editField("shortIntro", R.id.api_pat_introduce, PaintIntroduceActivity.class, R.id.apie_edit, "林溪，青绿山水，兼工花鸟。");
        // Reopening the screen shows the saved text in its input.
        click(root, R.id.api_pat_introduce);
        assertEquals("林溪，青绿山水，兼工花鸟。", text(next(info, PaintIntroduceActivity.class), R.id.apie_edit));
    }

    /** Opens a one-field screen (it shows the field), saves blanks (refused), then a value, and comes back. */
    private void editField(String key, int row, Class<? extends Activity> screen, int input, String value) {
        click(root, row);
        Activity edit = next(info, screen);
        // The screen opens showing the current stored value.
        assertEquals(field(key), text(edit, input));
        // A single space is refused like an empty input.
        type(edit.getWindow().getDecorView(), input, " ");
        save(edit, "您还未输入任何内容");
        type(edit.getWindow().getDecorView(), input, value);
        save(edit, "数据修改成功");
        // A successful save closes the screen.
        assertTrue(edit.isFinishing());
        assertEquals(value, field(key));
        backTo(info);
    }

    @Test
    public void achievements_addEditDelete() {
        addEditDelete("artisTitle", R.id.api_pat_achievement, IndustryAchievementActivity.class, R.id.aiat_add,
                R.id.aiat_lv, SaveAchievementActivity.class, R.id.asat_edit, "全国美展入选画家", "江苏省美术家协会理事");
    }

    @Test
    public void masters_addEditDelete() {
        List<String> masters = addEditDelete("disciple", R.id.api_pat_master, LearnFromActivity.class, R.id.alfm_add,
                R.id.alfm_lv, SaveLearnActivity.class, R.id.asln_edit, "黄宾虹", "陆俨少");
        backTo(info);
        assertEquals("陆俨少", text(info, R.id.api_pat_master_content));
    }

    /**
     * Adds an entry to a ";"-joined profile list, edits its first entry and deletes the added one,
     * through the list screen and its save screen; gives the list as it ends.
     */
    private List<String> addEditDelete(String key, int row, Class<? extends Activity> listScreen, int addButton, int listId,
                                       Class<? extends Activity> saveScreen, int input, String added, String changed) {
        // The split list is copied into an ArrayList so it can be appended to and changed; an
        // empty field splits into one empty entry.
        List<String> values = new ArrayList<>(Arrays.asList(field(key).split(";")));
        click(root, row);
        Activity list = next(info, listScreen);

        click(list.getWindow().getDecorView(), addButton);
        Activity add = next(list, saveScreen);
        // An empty save is refused, with a different message from editField's.
        save(add, "您还未输入内容");
        type(add.getWindow().getDecorView(), input, added);
        save(add, "数据保存成功");
        // The new entry is appended at the end, so the stored string becomes the old list plus ";"
        // and the added value.
        values.add(added);
        assertEquals(String.join(";", values), field(key));

        // lh_right is tapped on the list screen before its rows' edit and delete buttons are used.
        click(list.getWindow().getDecorView(), R.id.lh_right);
        // Rows must appear in stored order; comparing the keySet as a list relies on rowsByText
        // keeping row order.
        assertEquals(values, new ArrayList<>(rowsByText(list.findViewById(listId), R.id.llfm_txt).keySet()));
        // For masters, the first stored entry is edited and becomes "陆俨少", while "黄宾虹" is the
        // added one deleted below.
        click(rowsByText(list.findViewById(listId), R.id.llfm_txt).get(values.get(0)), R.id.llfm_edit);
        Activity edit = next(list, saveScreen);
        assertEquals(values.get(0), text(edit, input));
        type(edit.getWindow().getDecorView(), input, changed);
        save(edit, "数据保存成功");
        values.set(0, changed);
        assertEquals(String.join(";", values), field(key));

        // Deleting needs no confirmation, and the record is updated at once.
        click(rowsByText(list.findViewById(listId), R.id.llfm_txt).get(added), R.id.llfm_delete);
        values.remove(added);
        assertEquals(String.join(";", values), field(key));
        assertEquals(values, new ArrayList<>(rowsByText(list.findViewById(listId), R.id.llfm_txt).keySet()));
        return values;
    }

    @Test
    public void chronology_addOnceEditDelete() {
        // The entry count before adding; the new entry is expected at this index.
        int entries = chronology().size();
        click(root, R.id.api_pat_chronology);
        PaintChronologyActivity list = next(info, PaintChronologyActivity.class);
        View rv = list.findViewById(R.id.apcy_rv);
        assertTrue(rowsByText(rv, R.id.ipcy_story).containsKey(chronology().get(0).getAsJsonObject().get("story").getAsString()));

        click(list.getWindow().getDecorView(), R.id.apcy_add);
        EditChronologyActivity add = next(list, EditChronologyActivity.class);
        // The year is checked before the story.
        save(add, "请输入年份");
        click(add.getWindow().getDecorView(), R.id.aecy_year);
        // The year picker is confirmed without changes, which gives the current calendar year
        // checked below.
        clickDialog(R.id.tv_sure);
        save(add, "请输入事件");
        type(add.getWindow().getDecorView(), R.id.aecy_story, "入选全国美展");
        save(add, "数据保存成功");
        assertEquals(entries + 1, chronology().size());
        // The added entry is appended at index entries.
        JsonObject added = chronology().get(entries).getAsJsonObject();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), added.get("year").getAsString());
        assertEquals("入选全国美展", added.get("story").getAsString());
        backTo(list);
        assertTrue(rowsByText(rv, R.id.ipcy_story).containsKey("入选全国美展"));

        click(list.getWindow().getDecorView(), R.id.lh_right);
        click(rowsByText(rv, R.id.ipcy_story).get("入选全国美展"), R.id.ipcy_edit);
        EditChronologyActivity edit = next(list, EditChronologyActivity.class);
        type(edit.getWindow().getDecorView(), R.id.aecy_story, "作品入选全国美展");
        save(edit, "数据修改成功");
        assertEquals("作品入选全国美展", chronology().get(entries).getAsJsonObject().get("story").getAsString());
        // Editing only the story keeps the year.
        assertEquals(added.get("year").getAsString(), chronology().get(entries).getAsJsonObject().get("year").getAsString());
        backTo(list);
        assertTrue(rowsByText(rv, R.id.ipcy_story).containsKey("作品入选全国美展"));

        click(rowsByText(rv, R.id.ipcy_story).get("作品入选全国美展"), R.id.ipcy_delete);
        // Deleting brings the count back to where it started.
        assertEquals(entries, chronology().size());
        assertFalse(rowsByText(rv, R.id.ipcy_story).containsKey("作品入选全国美展"));
    }

    /**
     * The painter's chronology array, whose objects hold year and story.
     */
    private static JsonArray chronology() {
        return BACKEND.find("painters", "pId", "81").getAsJsonArray("chronology");
    }
}
