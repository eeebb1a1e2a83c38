/*
 * Builds the launcher activity and lets it settle. It advances the main looper in 100 ms steps
 * with real 100 ms sleeps in between, so both queued UI work and background threads can finish. It
 * then walks the decor view once to print its texts and draws it once into a bitmap written as
 * PNG.
 */
package jp.co.jalmevel.emtgapp;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

/**
 * The README's start: opens the app as a user does (the launcher activity under Robolectric, with
 * TestEMTGApplication's host part: the replacement API server and the device key store), lets
 * the main looper run until the screen settles, prints the texts it shows and writes a screenshot
 * to target/screen.png. Run with {@code mvn test -Dtest=Start}; surefire's default pattern leaves it
 * out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sixty rounds give six seconds of looper time and about six of wall time; idleMainLooper
        // with a duration advances Robolectric's clock by that much and runs the tasks that fall
        // due.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        // A root that was never laid out reports 0, and Bitmap.createBitmap refuses zero sizes, so
        // 1080 by 1920 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory; if no target folder exists there,
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree, so texts inside a hidden or fully off-screen
        // group are not printed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
