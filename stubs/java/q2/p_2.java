// Stand-in for FacebookSdk (q2.p_2): the application context, the app id it is handed, and its executor.
package q2;

import android.app.ActivityThread;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class p_2 {
    public static final p_2 a = new p_2();
    private static String applicationId;

    /** The application this process runs. */
    public static Context a() {
        return ActivityThread.currentApplication();
    }

    /** The app id last handed over with setApplicationId; null before that. */
    public static String b() {
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static Executor c() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
