/*
 * Boots the app under Robolectric the way a device launch would and records what the first screen
 * shows. The single test resolves the launcher activity from the manifest and runs it through its
 * lifecycle. It then lets pending main-looper work finish, walks the window's views for texts and
 * draws the window into a PNG.
 */
package com.evrotor.bewet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app as Android would, from the manifest (the Application,
 * then the launcher activity), prints the first screen's visible texts and saves a PNG of its window
 * to target/start.png. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The name shows which Application class the manifest produced.
        System.out.println("Application: " + context.getClass().getName());
        // Android creates the manifest's providers (WorkManager's initializer) at process start;
        // Robolectric only when first asked for
        context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".androidx-startup");
        // The launch intent is the manifest's launcher entry; its component names the activity
        // class, which is loaded by reflection.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, with the launch intent as its
        // intent.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Work posted during startup runs before the window is read, so the texts and the picture
        // show the settled screen.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + launcher.getName());
        printTexts(root);
        // createBitmap rejects a width or height of 0, so each side is at least 1 pixel if the
        // window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A start.png system property can redirect the file; no directory is created, so the
        // target folder must already exist.
        File out = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Window: " + out.getAbsolutePath());
    }

    /**
     * Invisible or gone views are skipped together with their whole subtree. Texts print
     * depth-first in child order, and empty ones are omitted.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
