package com.velrito;

import android.content.Intent;
import android.view.View;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.Backend;

/**
 * The start (README): runs the app under Robolectric against the backend stand-in, from the
 * launcher activity to the main web view, and prints what it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Backend backend = new Backend(Paths.get("stubs/server/data"));
        System.setProperty("api.origin", backend.start());
        Host host = new Host(System.out::println);
        SplashActivity splash = host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The user reads the permission page and taps OK.
        host.run(() -> splash.binding.rlPermission.getVisibility() == View.VISIBLE || splash.isFinishing(), 20000);
        if (!splash.isFinishing()) {
            System.out.println("tap: " + splash.binding.tvPermissionOk.getText());
            splash.binding.llPermissionOk.performClick();
        }
        host.run(() -> host.last(MainActivity.class) != null
                && host.last(MainActivity.class).webHolder.webView.getUrl() != null, 20000);
        backend.stop();
    }
}
