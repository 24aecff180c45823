// Stand-in for AndroidX Core's ActivityCompat (androidx.core.app), the call this app makes.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    // requestPermissions: the answer reaches the activity's onRequestPermissionsResult.
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
