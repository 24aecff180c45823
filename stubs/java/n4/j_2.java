// Stand-in for Play services' Preconditions (n4.j_2), the calls this app makes.
package n4;

import android.text.TextUtils;

public final class j_2 {
    // checkNotEmpty
    public static String e(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    // checkNotNull
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    // checkArgument
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
