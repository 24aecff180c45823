// Stand-in for kotlin.collections.CollectionsKt (kotlin-stdlib), the calls this app makes.
package aa;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    public static <T> ArrayList<T> l1(Iterable<? extends T> first, Collection<? extends T> second) {
        return new ArrayList<>(CollectionsKt.plus(first, second));
    }

    public static <T> ArrayList<T> m1(Collection<? extends T> items, T item) {
        return new ArrayList<>(CollectionsKt.plus(items, item));
    }

    // joinToString with Kotlin's default-argument mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform.
    public static <T> String j1(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static <T> Set<T> u1(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
