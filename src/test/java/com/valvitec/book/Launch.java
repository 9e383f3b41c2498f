/*
 * Robolectric test that calls ServerTestSupport.server(), then finds the app's launcher activity
 * through the package manager and runs it with setup(). It prints the launcher's simple name and
 * the non-empty text of each TextView reached through visible views. Finally it renders the decor
 * view into a bitmap saved as target/launcher.png.
 */
package com.valvitec.book;

import android.app.Activity;
import android.content.Context;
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

/**
 * The start command (mvn test -Dtest=Launch): the book-server stand-in, then the manifest's launcher under
 * Robolectric; prints the texts on the screen and writes target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        ServerTestSupport.server();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the launcher class by name; a component that is not an Activity makes asSubclass
        // throw.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and visible, so the window is
        // laid out before drawing.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + launcher.getSimpleName());
        printTexts(root);
        // Native graphics mode makes draw put real pixels into this bitmap at the decor view's
        // size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
