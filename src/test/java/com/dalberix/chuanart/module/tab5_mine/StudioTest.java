/*
 * Robolectric tests drive the Mine tab's publish and painting-management screens as a signed-in
 * user, then check both the screens and the records that BACKEND holds. Each test starts from
 * freshStart and then calls openMine, which signs in, builds MainActivity, settles it and switches
 * to the mine tab. openMine also keeps main and its decor view, which the helpers use to start
 * every later screen. Screens are chained with next: publishForm walks the upload screen to the
 * publishing form, manage opens the management screen, and list/titles find one tab's recycler by
 * fragment class and read its row titles. Checks read the latest toast, so each one must follow
 * the click it belongs to.
 */
package com.dalberix.chuanart.module.tab5_mine;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.PainterInformationActivity;
import com.dalberix.chuanart.module.tab5_mine.t8_publishedwork.PublishedWorkActivity;
import com.dalberix.chuanart.module.tab5_mine.t8_publishedwork.uploadwork.UploadWorkActivity;
import com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.AuditPaintFragment;
import com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.PaintManageActivity;
import com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.PassPaintFragment;
import com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.editpaint.EditPaintActivity;
import com.dalberix.chuanart.utils.CameraActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.backTo;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.clickDialog;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.next;
import static com.dalberix.chuanart.TestServer.pickPicture;
import static com.dalberix.chuanart.TestServer.returnTo;
import static com.dalberix.chuanart.TestServer.rowsByText;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * A certified painter's own works from the mine tab: publish, the approved / pending lists,
 * full screen, delete and edit, against the backend stand-in. Painter 80 owns paintings 80–83.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioTest {

    /**
     * Set by openMine. manage and publishForm pass it to next as the screen they start from, so
     * every test calls openMine first.
     */
    private MainActivity main;
    /**
     * The decor view of main, read after the tab switch. Taps on the mine rows (rl_publish,
     * rl_management, rl_information) go through it.
     */
    private View mine;

    @Before
    public void setUp() {
        freshStart();
    }

    private void openMine(String telephone) {
        signIn(telephone);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.getWindow().getDecorView(), R.id.main_tab_mine);
        mine = main.getWindow().getDecorView();
    }

    private PaintManageActivity manage() {
        click(mine, R.id.rl_management);
        // The management screen is taken as the activity started from main by the management row.
        return next(main, PaintManageActivity.class);
    }

    /** The list of the 已通过 (PassPaintFragment) or 待审核 (AuditPaintFragment) tab. */
    private View list(PaintManageActivity manage, Class<? extends PassPaintFragment> tab) {
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            // The check uses exact class equality, not instanceof. AuditPaintFragment fits the
            // PassPaintFragment bound, so an instanceof test would let asking for
            // PassPaintFragment return the pending tab.
            if (f.getClass() == tab) {
                return f.getView().findViewById(R.id.fpp_swipe_recycler);
            }
        }
        // A tab that isn't attached fails the test here instead of returning null.
        throw new AssertionError("no tab " + tab);
    }

    private Set<String> titles(PaintManageActivity manage, Class<? extends PassPaintFragment> tab) {
        // The row titles become map keys, so rows with equal titles collapse into one. The callers
        // only test whether a title is present.
        return rowsByText(list(manage, tab), R.id.tv_picture_name).keySet();
    }

    private PublishedWorkActivity publishForm() {
        click(mine, R.id.rl_publish);
        UploadWorkActivity upload = next(main, UploadWorkActivity.class);
        View root = upload.getWindow().getDecorView();
        click(root, R.id.aup_next_step);
        // Tapping next step before any picture is chosen is refused with this toast, and the
        // upload screen stays open.
        assertEquals("您还未上传作品", ShadowToast.getTextOfLatestToast());
        click(root, R.id.aup_upload);
        CameraActivity camera = next(upload, CameraActivity.class);
        // The upload screen must open the camera with cameraType 7; a missing extra reads as 0 and
        // fails.
        assertEquals(7, camera.getIntent().getIntExtra("cameraType", 0));
        pickPicture(camera);
        // The camera's result has to reach the upload screen before next step; otherwise it would
        // still see no picture.
        returnTo(upload, camera);
        click(root, R.id.aup_next_step);
        return next(upload, PublishedWorkActivity.class);
    }

    private void addLabel(View form, String label) {
        GridView labels = form.findViewById(R.id.apw_label);
        settle();
        // The last grid cell is tapped: its view is the last child and its position is getCount()
        // - 1. settle runs first so the grid has laid out its children. The tap opens the label
        // dialog.
        labels.performItemClick(labels.getChildAt(labels.getChildCount() - 1), labels.getCount() - 1, 0);
        // The label is typed into the latest dialog, and iv_delete confirms it.
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_number, label);
        clickDialog(R.id.iv_delete);
    }

    private void submit(View form, String refusal) {
        // Submits the form and requires the latest toast to equal the expected text. The callers
        // pass the refusal they expect.
        click(form, R.id.apw_submit);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publish_withPhoto_isPendingAndListed() {
        openMine("13800000080");
        View form = publishForm().getWindow().getDecorView();
        type(form, R.id.apw_name, "秋江独钓");
        type(form, R.id.apw_width, "68");
        type(form, R.id.apw_height, "136");
        type(form, R.id.apw_price, "3.5");
        // The year dialog is confirmed with its default, so the test doesn't fix the year. The
        // record is later compared with whatever year the form shows.
        click(form, R.id.apw_year);
        clickDialog(R.id.tv_sure);
        // Answering "no" to the collection question skips the collection name, which
        // publish_formChecks shows is required after "yes".
        click(form, R.id.apw_rd_no);
        addLabel(form, "山水");
        type(form, R.id.apw_introduce, "江上秋色");
        click(form, R.id.apw_submit);
        assertEquals("画作发表成功", ShadowToast.getTextOfLatestToast());

        JsonObject p = BACKEND.find("paintings", "title", "秋江独钓");
        assertEquals("80", p.get("artistId").getAsString());
        // A new painting is stored with status 0, which puts it in the pending tab and keeps it
        // out of the approved tab, as the last two checks show.
        assertEquals(0, p.get("status").getAsInt());
        // The height field is stored as length.
        assertEquals("136", p.get("length").getAsString());
        assertEquals("3.5", p.get("amount").getAsString());
        assertEquals("山水", p.getAsJsonArray("tag").get(0).getAsString());
        // paintYear must equal the year label with its "年" suffix removed.
        assertEquals(((TextView) form.findViewById(R.id.apw_year)).getText().toString().replace("年", ""), p.get("paintYear").getAsString());
        // Both the original and the thumbnail are stored under /Android/ followed by the signed-in
        // phone number.
        assertTrue(p.get("paintOrgIcon").getAsString().startsWith("/Android/13800000080/"));
        assertTrue(p.get("paintPicIcon").getAsString().startsWith("/Android/13800000080/"));

        PaintManageActivity manage = manage();
        assertTrue(titles(manage, AuditPaintFragment.class).contains("秋江独钓"));
        assertFalse(titles(manage, PassPaintFragment.class).contains("秋江独钓"));
    }

    @Test
    public void publish_formChecks() {
        openMine("13800000080");
        // The count is taken before any submit and compared at the end, so none of the refused
        // submits may create a record.
        int paintings = BACKEND.list("paintings").size();
        View form = publishForm().getWindow().getDecorView();
        // Each refusal comes from one check, in the form's order. Every step fixes only the field
        // that check names, so the next refusal shows.
        submit(form, "请输入作品名称");
        type(form, R.id.apw_name, "#江");
        submit(form, "作品名称首字母不能为特殊字符");
        type(form, R.id.apw_name, "江雪");
        // A width of 0 with a valid height is enough to trigger the zero-size refusal.
        type(form, R.id.apw_width, "0");
        type(form, R.id.apw_height, "50");
        submit(form, "作品尺寸不得为0");
        type(form, R.id.apw_width, "50");
        type(form, R.id.apw_price, "2");
        submit(form, "请输入创作年代");
        click(form, R.id.apw_year);
        clickDialog(R.id.tv_sure);
        submit(form, "请选择是否馆藏");
        click(form, R.id.apw_rd_yes);
        submit(form, "请输入馆藏名称");
        type(form, R.id.apw_collection, "四川美术馆");
        submit(form, "请添加画作标签");
        // An empty label is refused with a toast and the dialog stays open. iv_close dismisses it
        // before a real label is added.
        addLabel(form, "");
        assertEquals("您输入的标签不能为空", ShadowToast.getTextOfLatestToast());
        clickDialog(R.id.iv_close);
        addLabel(form, "雪景");
        submit(form, "请输入画作简介");
        // After all the refusals, the paintings collection has the same size as before.
        assertEquals(paintings, BACKEND.list("paintings").size());
    }

    @Test
    public void manage_approvedWorkFullScreen() {
        openMine("13800000080");
        PaintManageActivity manage = manage();
        // This painting is already pending for painter 80 before anything is published.
        assertTrue(titles(manage, AuditPaintFragment.class).contains("寒梅"));
        // Tapping the row's container in the approved tab opens the full-screen viewer at that
        // painting.
        click(rowsByText(list(manage, PassPaintFragment.class), R.id.tv_picture_name).get("竹石图"), R.id.container);
        BigPainterActivity big = next(manage, BigPainterActivity.class);
        for (Fragment f : big.getSupportFragmentManager().getFragments()) {
            // The pager page whose user-visible hint is true is the one on screen. Its
            // iv_paintings text must be the tapped title.
            if (f.getUserVisibleHint()) {
                assertEquals("竹石图", ((TextView) f.getView().findViewById(R.id.iv_paintings)).getText().toString());
                return;
            }
        }
        // Reached only when no page reports itself as visible.
        throw new AssertionError("no page shown");
    }

    @Test
    public void manage_deleteWork() {
        openMine("13800000080");
        PaintManageActivity manage = manage();
        // The title bar's right button is tapped before the row's delete or edit button is used.
        click(manage.getWindow().getDecorView(), R.id.lh_right);
        click(rowsByText(list(manage, PassPaintFragment.class), R.id.tv_picture_name).get("荷塘清趣"), R.id.ipm_delete);
        // Confirms the delete dialog.
        clickDialog(R.id.iv_delete);
        // Deleting keeps the record and sets its status to -1.
        assertEquals(-1, BACKEND.find("paintings", "hId", "82").get("status").getAsInt());
        assertFalse(titles(manage, PassPaintFragment.class).contains("荷塘清趣"));
    }

    @Test
    public void edit_titleAndPicture() {
        openMine("13800000080");
        // The old thumbnail path is kept so the test can check that a new picture replaced it.
        String thumb = BACKEND.find("paintings", "hId", "81").get("paintPicIcon").getAsString();
        PaintManageActivity manage = manage();
        click(manage.getWindow().getDecorView(), R.id.lh_right);
        click(rowsByText(list(manage, PassPaintFragment.class), R.id.tv_picture_name).get("溪山行旅"), R.id.ipm_edit);
        EditPaintActivity edit = next(manage, EditPaintActivity.class);
        View form = edit.getWindow().getDecorView();
        type(form, R.id.aep_name, "溪山行旅图");
        click(form, R.id.aep_reload);
        CameraActivity camera = next(edit, CameraActivity.class);
        pickPicture(camera);
        returnTo(edit, camera);
        click(form, R.id.aep_submit);
        assertEquals("数据修改成功", ShadowToast.getTextOfLatestToast());
        // On success, the edit screen shows this toast and finishes itself.
        assertTrue(edit.isFinishing());

        JsonObject p = BACKEND.find("paintings", "hId", "81");
        assertEquals("溪山行旅图", p.get("title").getAsString());
        assertNotEquals(thumb, p.get("paintPicIcon").getAsString());
        assertTrue(p.get("paintOrgIcon").getAsString().startsWith("/Android/13800000080/"));
        // The tag isn't edited, so it keeps its earlier value.
        assertEquals("山水", p.getAsJsonArray("tag").get(0).getAsString());
        // Back on the management screen, the approved list shows the new title.
        backTo(manage);
        assertTrue(titles(manage, PassPaintFragment.class).contains("溪山行旅图"));
    }

    @Test
    public void notAPainter_isRefused() {
        openMine("13800000082");
        // User 82 isn't a certified painter, so all three painter rows are hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.rl_publish).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_management).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_information).getVisibility());

        // The rows are hidden; a stale screen that still asks gets the stand-in's refusal.
        PaintManageActivity manage = manage();
        assertEquals("失败：您还不是认证画家", ShadowToast.getTextOfLatestToast());
        // After the refusal, the approved tab has no rows.
        assertTrue(titles(manage, PassPaintFragment.class).isEmpty());
        click(mine, R.id.rl_information);
        // The information screen still opens, and the refusal comes back as a toast.
        next(main, PainterInformationActivity.class);
        assertEquals("失败：您还不是认证画家", ShadowToast.getTextOfLatestToast());
    }
}
