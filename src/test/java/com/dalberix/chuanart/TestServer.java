package com.dalberix.chuanart;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.splash.SplashActivity;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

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
            if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount()
                    + OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0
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

    /** Waits (at most 10 s, running the main looper) for work a screen hands to a thread of its own, then settles. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not done in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        settle();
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

    private static final Map<View, Long> CLICKED = new WeakHashMap<>();

    /**
     * Clicks at a person's pace: screens ignore a second tap on the same view within a second, by
     * the real clock (System.currentTimeMillis), so a second tap on a view waits for it.
     */
    public static void click(View root, int id) {
        View view = root.findViewById(id);
        waitToTap(view);
        view.performClick();
        CLICKED.put(view, System.currentTimeMillis());
        settle();
    }

    /** Taps a finger on the middle of view, at a person's pace: the touch reaches whatever the window shows on top there. */
    public static void tap(View view) {
        waitToTap(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        CLICKED.put(view, System.currentTimeMillis());
        settle();
    }

    private static void waitToTap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Long last = CLICKED.get(view);
        try {
            Thread.sleep(last == null ? 0 : Math.max(0, last + 1100 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts (trimmed) of every view with this id under root (one per list row, say), in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString().trim());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The list row under root whose view with this id shows this text. */
    public static View row(View root, int id, String text) {
        if (root.getParent() instanceof RecyclerView) {
            return texts(root, id).contains(text) ? root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = row(((ViewGroup) root).getChildAt(i), id, text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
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
        Intent picker = shadowOf(camera).getNextStartedActivity();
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

    /** Starts the main screen, as MineTest does, and shows one of its bottom tabs. */
    public static MainActivity openTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.getWindow().getDecorView(), tab);
        return main;
    }

    /** The main screen as the app opens it, on the Mine tab. */
    public static MainActivity mineTab() {
        return openTab(R.id.main_tab_mine);
    }

    /** Brings a screen back to the front, as when the screen started over it closes: it pauses and resumes. */
    public static void backTo(Activity screen) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnResume(screen);
        settle();
    }

    /** Clicks a view of the dialog shown last. */
    public static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    /** The rows of a list once it is laid out, by the text each shows in the view with this id. */
    public static Map<String, View> rowsByText(View list, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Map<String, View> rows = new LinkedHashMap<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (row.findViewById(id) != null) {
                rows.put(((TextView) row.findViewById(id)).getText().toString(), row);
            }
        }
        return rows;
    }

    /** Drags a list up to its end, as a person does to make it load its next page. */
    public static void loadMore(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 0, 0));
        for (int i = 1; i <= 30; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, -300 * i, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, x, -9000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Launches the app from its launcher screen and follows it into the main screen after the splash. */
    public static MainActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return next(splash, MainActivity.class);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The number of rows a list (by id under root) holds, without a SwipeRecyclerView's footer. */
    public static int rows(View root, int list) {
        RecyclerView recycler = root.findViewById(list);
        if (recycler.getAdapter() == null) return 0;
        return recycler instanceof SwipeRecyclerView ? ((SwipeRecyclerView) recycler).getOriginAdapter().getItemCount() : recycler.getAdapter().getItemCount();
    }

    /** The row at position of a list (by id under root), laid out as the screen shows it. */
    public static View row(View root, int list, int position) {
        RecyclerView recycler = root.findViewById(list);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the screen's fragment of this type (a tab or a pager page). */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
