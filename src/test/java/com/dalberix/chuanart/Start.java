/*
 * Robolectric test that prints the backend port and launches the app through TestServer. It then
 * lists every visible non-empty text on the resulting screen and saves that screen as a PNG.
 * Native graphics mode is used so that drawing into the bitmap produces real pixels.
 */
package com.dalberix.chuanart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start: Robolectric is the app's host here. Starts the backend stand-in, launches SplashActivity,
 * follows it into MainActivity, prints what the screen shows and writes target/start.png.
 * Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws IOException {
        System.out.println("backend stand-in at http://127.0.0.1:" + TestServer.BACKEND.port() + "/");
        View screen = TestServer.launch().getWindow().getDecorView();
        System.out.println("screen: MainActivity");
        print(screen);
        // Sized from the decor view's laid-out size; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws. Try-with-resources
        // closes the stream even if compressing fails.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void print(View view) {
        // Skipping a non-visible view also skips its whole subtree. The walk is depth-first, in
        // child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
