/*
 * Walks the app from its launcher through at most eight screens. On each screen it captures the
 * decor view into a PNG and prints the visible texts, then follows the next activity the current
 * one starts. The walk ends early once Launcher.nextStarted finds no new activity within its wait.
 */
package com.pelvano.intercheck.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.intercheck.testing.Launcher;
import com.pelvano.intercheck.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on its host (README: `mvn -B test -Dtest=AppStart`): starts the stand-in server, lets Robolectric
 * create the manifest's Application and launch the launcher activity, follows the app's own routing, and for each
 * screen it lands on writes target/screens/N-Name.png and prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandIn.start();
        Activity activity = Launcher.launchApp();
        // screen starts at 1 and also numbers the file name. The loop stops after eight screens or
        // when no next activity was started.
        for (int screen = 1; activity != null && screen <= 8; screen++) {
            show(activity, screen);
            Intent next = Launcher.nextStarted(activity);
            // Launcher.start builds and sets up the next activity through Robolectric and idles
            // the main looper before returning it.
            activity = next == null ? null : Launcher.start(next);
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out width and height, which the class's qualifiers fix at
        // 360x640 dp on an hdpi screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The result code is ignored. Idling the main looper right after lets the posted copy
        // finish before the bitmap is compressed.
        PixelCopy.request(activity.getWindow(), bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        ShadowLooper.idleMainLooper();
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens the first time it is needed.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName() + " -> " + file);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Depth-first, in child index order. A TextView, including subclasses such as buttons, is
        // printed only when part of it is on screen and its text is not empty. TextViews are not
        // ViewGroups, so the walk does not descend into them.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
