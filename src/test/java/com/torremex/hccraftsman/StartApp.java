package com.torremex.hccraftsman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stand-in server on a data folder (-Ddata, default
 * stubs/data), then the launcher (-Dstart=worker|emp) or a named activity (-Dstart=class, with
 * -Dextras=key=value;key=value), follows the screens the app opens, prints each one's class and
 * visible texts and saves a screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // The server is started before any screen so that requests made while the first screen is
        // being created are already answered from the data folder.
        StandInServer server = StandInServer.startFor(new File(System.getProperty("data", "stubs/data")));
        String start = System.getProperty("start", "worker");
        // "worker" and "emp" are shorthands. Any other value is taken as a fully qualified
        // activity class name, and Class.forName throws if no such class exists.
        String cls = start.equals("worker") ? "com.torremex.hccraftsman.activity.SplashActivity"
                : start.equals("emp") ? "com.torremex.hccraftsman.emp.empactivity.WelcomeActivity" : start;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(cls));
        // Entries are split on ';' and then on the first '=', so "a=b=c" gives key "a" and value
        // "b=c". Entries without '=' are skipped, which includes the empty default. Every value is
        // put as a String.
        for (String kv : System.getProperty("extras", "").split(";")) {
            if (kv.contains("=")) {
                intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        @SuppressWarnings("unchecked")
        Activity screen = AppTestSupport.start((Class<? extends Activity>) Class.forName(cls), intent);
        // At most 8 screens are captured. The walk ends early once follow returns null.
        for (int n = 1; screen != null && n <= 8; n++) {
            Activity current = screen;
            // The main looper is idled in 50 ms steps, for up to 3 s, until this screen or the
            // application has a pending started activity. After that the screen is captured as it
            // stands.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end && shadowOf(current).peekNextStartedActivity() == null
                    && shadowOf(current.getApplication()).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = current.getWindow().getDecorView();
            System.out.println("== screen " + n + ": " + current.getClass().getName());
            System.out.println("   texts: " + AppTestSupport.texts(root));
            // Each side is at least 1 px, because createBitmap rejects a zero size and a view that
            // has not been laid out reports 0.
            Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The number is zero-padded, as in "03-LoginActivity.png", so the files sort in screen
            // order.
            File png = new File(dir, String.format("%02d-%s.png", n, current.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + png);
            screen = AppTestSupport.follow(current);
        }
        for (StandInServer.Call c : server.calls()) {
            System.out.println("   request: " + c);
        }
        server.stop();
    }
}
