package com.dalberix.chuanart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.splash.SplashActivity;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: one backend stand-in for all tests of this JVM, the app pointed at it, and a wait for
 * the answers that arrive on the main looper.
 */
public final class TestServer {
    public static final Backend BACKEND = start();

    private static Backend start() {
        try {
            Backend b = Backend.start(0);
            System.setProperty("chuanart.server", "http://127.0.0.1:" + b.port());
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until no request is in flight and nothing is queued (at most 10 s). */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        throw new AssertionError("requests still running");
    }

    /**
     * Forgets what earlier tests left: utilcode keeps its preferences object across tests, and
     * EventBus its subscribers (screens of earlier tests that were never destroyed).
     */
    public static void freshStart() {
        SPStaticUtils.clear();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the seed user with this phone in, as a login stores it: token under "002". */
    public static JsonObject signIn(String telephone) {
        JsonObject user = BACKEND.user(telephone);
        SPStaticUtils.put("002", BACKEND.newToken(user.get("userId").getAsString()));
        return user;
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Clicks at a person's pace: screens ignore a second tap on the same view within a second. */
    public static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(id).performClick();
        settle();
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Hands the result the child screen set back to the screen that started it for a result. */
    public static void returnTo(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** Picks a small picture from the album on the photo screen, as the system picker hands it back. */
    public static void pickPicture(Activity camera) {
        pickPicture(camera, camera.getWindow().getDecorView(), Intent.ACTION_PICK);
    }

    /** Picks a small picture with the album choice under choices (the screen asks the system with action). */
    public static void pickPicture(Activity camera, View choices, String action) {
        click(choices, R.id.pcp_album);
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(action, picker.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
    }

    /** Launches the app from its launcher screen and follows it into the main screen after the splash. */
    public static MainActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return next(splash, MainActivity.class);
    }
}
