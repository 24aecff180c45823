/*
 * Drives the app under Robolectric in place of the launcher and the system. launch builds an
 * activity and records it. run repeatedly idles the main looper in 10 ms steps, starts each
 * activity the app queued, answers each new permission request according to grant, and reports new
 * dialogs, toasts and web-view URLs until a condition holds or the time runs out. The activities
 * list, the answered set, the urls map and the dialog and toast counters persist across run calls,
 * so earlier events are not reported again. Every report line goes to the out consumer.
 */
package com.velrito;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the host for the app under Robolectric: runs each activity the app starts, answers its
 * permission requests, idles the main looper while the app waits on the network, and reports each
 * screen, dialog, toast, web-view URL and outside intent as the app reaches it.
 */
public final class Host {
    /** The site address that the backend stand-in's domain lookup answers (stubs/server/data/domains.json). */
    public static final String SITE = "https://www.comics.example/";
    /**
     * Kept in launch order. last searches it from the end, and answerPermissions and report walk
     * it on every pass.
     */
    public final List<Activity> activities = new ArrayList<>();
    /**
     * Intents with no component, meaning implicit intents meant for other apps, are kept here for
     * the tests to inspect.
     */
    public final List<Intent> outside = new ArrayList<>();
    /**
     * Read on each answerPermissions pass, so changing it between runs affects only requests not
     * yet answered.
     */
    public boolean grant = true;
    private final Consumer<String> out;
    /**
     * The same last request is seen again on every pass. add returns false for one already in the
     * set, so each request is answered only once.
     */
    private final Set<Object> answered = new HashSet<>();
    /**
     * Keyed by instance rather than equals, so each WebView keeps its own last reported URL.
     */
    private final Map<WebView, String> urls = new IdentityHashMap<>();
    /**
     * Index into ShadowDialog's shown list up to which dialogs have already been reported.
     */
    private int dialogs;
    /**
     * The shown-toast count at the last report; only a higher count triggers a new line.
     */
    private int toasts;

    /**
     * out receives every report line; a no-op consumer silences them.
     */
    public Host(Consumer<String> out) {
        this.out = out;
        // The system creates the manifest's providers at start-up.
        Robolectric.setupContentProvider(e9.i_2.class, "com.velrito.bomtoon.tw.tedpermissionprovider");
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // recorded and reported.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        activities.add(activity);
        out.accept("screen: " + type.getSimpleName());
        return activity;
    }

    /** Runs the app until the condition holds; false when it did not within the time. */
    public boolean run(BooleanSupplier until, long millis) {
        // The deadline is wall-clock time, so work on other threads, such as network calls,
        // progresses during the sleeps, while the looper clock moves 10 ms per pass. At least one
        // pass always runs, even when millis is 0.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs the tasks that are queued, plus delayed ones that fall due within the next 10
            // ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // New activities start before permissions and reports are handled, so their requests,
            // dialogs and URLs are picked up in the same pass.
            startNext();
            answerPermissions();
            report();
            // The condition is checked after reporting, so events from the pass in which it held
            // are still written out.
            if (until.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /**
     * isInstance also matches subclasses. Returns null when no recorded activity matches.
     */
    public <T extends Activity> T last(Class<T> type) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (type.isInstance(activities.get(i))) {
                return type.cast(activities.get(i));
            }
        }
        return null;
    }

    private void startNext() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Drains the application's queue of started intents, so each intent is handled once.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                continue; // answered by answerPermissions
            }
            if (intent.getComponent() == null) {
                outside.add(intent);
                out.accept("intent: " + intent.getAction() + " " + intent.getDataString());
                continue;
            }
            try {
                // The same intent is passed on, so its extras reach the new activity, and launch
                // reports the screen. A class that is not an Activity fails in asSubclass.
                launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void answerPermissions() {
        for (Activity activity : new ArrayList<>(activities)) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // answered.add runs before the isFinishing check, so a finishing activity's request is
            // marked answered and is never delivered later.
            if (request == null || !answered.add(request) || activity.isFinishing()) {
                continue;
            }
            // One result per requested permission, all with the same value.
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (grant) {
                // Granting at the application level makes later permission checks succeed. A
                // denial changes no state.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            }
            out.accept((grant ? "granted: " : "denied: ") + String.join(", ", request.requestedPermissions));
            // Delivered straight to the activity, as the system would after its dialog.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private void report() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (; dialogs < shown.size(); dialogs++) {
            Dialog dialog = shown.get(dialogs);
            // For an AlertDialog the report shows its message; for any other dialog it shows the
            // class name.
            out.accept("dialog: " + (dialog instanceof AlertDialog
                    ? shadowOf((AlertDialog) dialog).getMessage() : dialog.getClass().getSimpleName()));
        }
        // Only the latest text is reported: if the count jumps from 1 to 3 in one pass, one line
        // with the third toast's text is written.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.accept("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Walks the view tree of every recorded activity, finished ones included.
        for (Activity activity : activities) {
            reportUrls(activity.getWindow().getDecorView());
        }
    }

    private void reportUrls(View view) {
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            if (url != null && !url.equals(urls.put((WebView) view, url))) {
                out.accept("web view: " + url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                reportUrls(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
