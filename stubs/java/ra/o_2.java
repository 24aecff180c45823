// Stand-in for kotlin.text.StringsKt contains/indexOf (kotlin-stdlib).
package ra;

import kotlin.text.StringsKt;

public final class o_2 {
    public static boolean m1(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    // indexOf with Kotlin's default-argument mask (bit 1 startIndex = 0, bit 2 ignoreCase = false).
    public static int q1(String text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }
}
