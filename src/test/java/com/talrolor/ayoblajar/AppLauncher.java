/*
 * A single Robolectric test. It starts Backend on the port of the app's base_url, finds the
 * launcher activity through the package manager, runs it to visible and idles the main looper. It
 * then walks the window's view tree to print shown texts and draws the decor view into a PNG. The
 * finally block stops the backend even when launching fails. Native graphics mode makes drawing
 * produce real pixels, and the qualifiers fix the screen size.
 */
package com.talrolor.ayoblajar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Backend;

/**
 * The app's start: Robolectric is its host here. It starts the backend stand-in, launches the
 * manifest's launcher activity, prints the texts that the screen shows and writes a screenshot to
 * target/screenshots/launcher.png.
 * Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Listening on base_url's port makes the app's requests reach this backend.
        Backend backend = Backend.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class name comes from the launch intent. asSubclass throws if that class is not
            // an Activity.
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives create, start and resume. visible attaches the window so the decor view
            // gets a size to draw.
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
            // Runs pending main-thread work, such as posted network answers, before anything is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("LAUNCHER: " + launcher.getName());
            View decor = activity.getWindow().getDecorView();
            printTexts(decor);
            File png = new File("target/screenshots/launcher.png");
            snapshot(decor, png);
            System.out.println("LAUNCHER: screenshot at " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint. A field with neither prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                System.out.println("LAUNCHER: " + view.getClass().getSimpleName() + " " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void snapshot(View root, File png) throws Exception {
        // The bitmap takes the decor's pixel size. A 360dp-wide screen at xhdpi's 2x density gives
        // 720 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screenshots if it does not exist yet.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
