// Stand-in for AndroidX Core's ContextCompat (androidx.core.content), the call this app makes.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
