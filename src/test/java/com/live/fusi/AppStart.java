package com.live.fusi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldalio.http.connection.hostmanager.HostManager;

import localbackend.LocalBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The app's start on this machine (README: {@code mvn -B test -Pstart}), not a test of the normal
 * run. Robolectric creates the Application that the manifest names and runs its attachBaseContext
 * and onCreate; the stand-in backend (stubs/server) starts on loopback and the host setting points
 * the app at it; then the manifest's launcher activity is launched, and each activity it starts in
 * turn, and the screen reached is printed, with a PNG of each in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int MAX_SCREENS = 4;
    /** How long a screen may take to hand on to the next (the splash waits for the stand-in's answers and then up to 2 s). */
    private static final Duration HAND_ON = Duration.ofSeconds(10);

    private static LocalBackend backend;

    /** Before the Application is created, so that its own requests (the host list) reach the stand-in too. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start();
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl());
    }

    @AfterClass
    public static void closeBackend() throws Exception {
        backend.close();
        System.clearProperty(HostManager.HOST_PROPERTY);
    }

    @Test
    public void start() throws Exception {
        TestHost.prepare();
        Application app = RuntimeEnvironment.getApplication();
        print("Application " + app.getClass().getName() + ": attachBaseContext and onCreate ran to their end");
        HostManager.getInstance().initHostManager(app);
        print("stand-in backend (stubs/server) at " + backend.baseUrl());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            print("the manifest names no launcher activity");
            return;
        }
        Intent next = main.setClassName(app, launchers.get(0).activityInfo.name);
        for (int i = 0; i < MAX_SCREENS && next != null; i++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> activityClass;
            try {
                activityClass = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                print("activity " + name + " is not built yet (it waits in pending/); the start ends here");
                return;
            }
            Activity activity = Robolectric.buildActivity(activityClass, next).setup().get();
            // Requests are answered on other threads: the clock and the main looper go on until the
            // screen starts the next activity, or for HAND_ON.
            next = null;
            for (long waited = 0; waited < HAND_ON.toMillis() && next == null; waited += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(app).getNextStartedActivity();
                Thread.sleep(100);
            }
            report(activity);
            if (next != null && next.getComponent() == null) {
                next = null;
            }
        }
    }

    private static void report(Activity activity) throws Exception {
        StringBuilder screen = new StringBuilder("screen: activity " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                screen.append(", fragment ").append(fragment.getClass().getName());
            }
        }
        if (activity.isFinishing()) {
            screen.append(" (finishing)");
        }
        print(screen + ", png " + drawPng(activity));
    }

    private static String drawPng(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = root.getWidth() > 0 ? root.getWidth() : metrics.widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : metrics.heightPixels;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.getPath();
    }

    private static void print(String line) {
        System.out.println("[start] " + line);
    }
}
