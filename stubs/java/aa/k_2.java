// Stand-in for kotlin.collections.CollectionsKt.addAll (kotlin-stdlib).
package aa;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static <T> boolean e1(Iterable<? extends T> elements, Collection<? super T> target) {
        return CollectionsKt.addAll(target, elements);
    }
}
