package com.dalberix.chuanart;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;

import java.io.IOException;

import backend.Backend;

import static org.junit.Assert.assertEquals;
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

    /** Forgets what earlier tests stored: utilcode keeps its preferences object across tests. */
    public static void signOut() {
        SPStaticUtils.clear();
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

    public static void click(View root, int id) {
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
}
