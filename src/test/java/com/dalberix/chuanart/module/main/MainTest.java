/*
 * Checks the app's start path and main screen under Robolectric against the backend that
 * TestServer starts. launch runs the splash into MainActivity; the tests then read which tab
 * fragment is visible, whether an update dialog appeared, and what the backend recorded. Each test
 * begins with freshStart. A test that changes backend data puts it back, because one backend
 * serves every test of the JVM.
 */
package com.dalberix.chuanart.module.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.tab5_mine.MineFragment;
import com.dalberix.chuanart.splash.SplashActivity;
import com.dalberix.chuanart.splash.splash_banner.BannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.dalberix.chuanart.TestServer.BACKEND;
import static com.dalberix.chuanart.TestServer.settle;
import static com.dalberix.chuanart.TestServer.signIn;
import static com.dalberix.chuanart.TestServer.freshStart;
import static com.dalberix.chuanart.TestServer.click;
import static com.dalberix.chuanart.TestServer.launch;
import static com.dalberix.chuanart.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start and main screen: splash into the tabs, the intro carousel, the version check, the
 * device log and the unread badge, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() {
        // Stored preferences and EventBus subscribers from an earlier test would otherwise carry a
        // token or a stale screen into this test's launch.
        freshStart();
    }

    /**
     * Returns the first visible fragment in the order the manager lists them, or null when none is
     * visible; a caller that chains getClass on null gets a NullPointerException rather than an
     * assertion failure.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    /**
     * Scans every dialog Robolectric recorded as shown in this test and returns the first
     * AlertDialog, or null when there is none, which is how the absence of an update offer is
     * asserted.
     */
    private static AlertDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) return (AlertDialog) dialog;
        }
        return null;
    }

    @Test
    public void launch_opensTheTabsAfterTheSplash() {
        MainActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        // The home fragment is matched by its class name as a string.
        assertEquals("com.dalberix.chuanart.module.tab1_home.HomeFragment", shown(activity).getClass().getName());

        click(root, R.id.main_tab_mine);
        assertTrue(shown(activity) instanceof MineFragment);
        assertEquals("用户", ((TextView) shown(activity).getView().findViewById(R.id.tv_name)).getText().toString());
        // A second tap on the current tab must keep Mine shown; click waits out the one-second tap
        // guard, so this tap really reaches the screen.
        click(root, R.id.main_tab_mine);
        assertTrue(shown(activity) instanceof MineFragment);
    }

    @Test
    public void carousel_leadsToSignIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // goBanner is called directly. Idling 1.5 s of looper time lets the delayed start run
        // before next reads the started activity.
        splash.goBanner();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        BannerActivity banner = next(splash, BannerActivity.class);
        click(banner.getWindow().getDecorView(), R.id.tv_skip);
        Intent intent = shadowOf(banner).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        // The extra names the screen SignIn came from.
        assertEquals("BannerActivity", intent.getStringExtra("activity"));
        assertTrue(banner.isFinishing());
    }

    @Test
    public void update_offeredOnlyForANewerVersion() {
        launch();
        assertNull(updateDialog());

        // The backend's version record for platform "2" is raised above 1 so the next launch sees
        // a newer version. The finally block resets it to 1, or later launches in any test would
        // show the dialog.
        BACKEND.find("versions", "platform", "2").addProperty("versionCode", 2);
        try {
            // The first launch showed no AlertDialog, so the one updateDialog finds now comes from
            // this second launch.
            launch();
            assertTrue(updateDialog().isShowing());
        } finally {
            BACKEND.find("versions", "platform", "2").addProperty("versionCode", 1);
        }
    }

    @Test
    public void deviceLog_reachesTheServer() {
        // Counts are compared with the size before launch, because the shared backend keeps the
        // logs of earlier tests.
        int before = BACKEND.list("deviceLogs").size();
        launch();
        assertEquals(before + 1, BACKEND.list("deviceLogs").size());
    }

    @Test
    public void unreadBadge_forASignedInUser() {
        // The token is stored before launch, so MainActivity starts as this user and the Mine tab
        // shows the unread count the backend holds for that user.
        signIn("13800000001");
        MainActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_mine);
        View badge = root.findViewById(R.id.t5fm_msg_group);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", ((TextView) root.findViewById(R.id.t5fm_msg_num)).getText().toString());
    }
}
