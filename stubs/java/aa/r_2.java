// Stand-in for kotlin.collections.EmptySet (kotlin-stdlib's emptySet()).
package aa;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class r_2 {
    public static final Set a = SetsKt.emptySet();
}
