// Stand-in for kotlin.text.StringsKt endsWith/startsWith (kotlin-stdlib).
package ra;

import kotlin.text.StringsKt;

public final class k_2 {
    public static boolean a1(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean j1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
