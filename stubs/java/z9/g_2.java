// Stand-in for Kotlin's `lazy` (kotlin.SynchronizedLazyImpl, kotlin-stdlib), the calls this app makes.
package z9;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class g_2<T> {
    private final Lazy<T> lazy;

    public g_2(ja.a_2<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public T getValue() {
        return lazy.getValue();
    }
}
