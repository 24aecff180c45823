// Stand-in for Play Billing's logging and Bundle helper (f5.i_2).
package f5;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    /** Library flag, read into an unused local by the app. */
    public static int a;

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The response code in a store answer. */
    public static int a(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    /** The debug message in a store answer. */
    public static String d(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}
