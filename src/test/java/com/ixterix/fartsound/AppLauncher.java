/*
 * Each screen is reached through the Intent the previous screen queued: open turns that Intent
 * into a created, started, resumed and visible Activity, and save draws that activity's decor view
 * into a PNG. The steps must run in this order, because each one reads the next started Intent
 * from the screen before it.
 */
package com.ixterix.fartsound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of the README's start command: opens the app from its launcher intent as
 * Android's launcher would, follows it into the grid, taps the first tile and writes a PNG of each
 * screen it reaches under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric answers from the manifest; with no launcher activity this gives null, and
        // open then fails with a NullPointerException.
        Activity start = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Robolectric records StartActivity's startActivity call but never opens the screen
        // itself, so open builds it from that Intent.
        Activity grid = open(shadowOf(start).getNextStartedActivity());
        save(grid, "grid");
        RecyclerView list = grid.findViewById(R.id.recycleview);
        // Clicking the image inside the first tile is what queues the Intent for the sound screen,
        // which is then read from the grid.
        list.getChildAt(0).findViewById(R.id.imageView).performClick();
        save(open(shadowOf(grid).getNextStartedActivity()), "sound");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The screen class comes from the Intent's component, so the Intent must be explicit;
        // asSubclass throws ClassCastException if the name is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window's view tree
        // exists before save draws it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A root view that was never laid out has zero width or height, and createBitmap then
        // throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the files land under the test runner's working directory.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " -> " + file.getAbsolutePath());
    }
}
