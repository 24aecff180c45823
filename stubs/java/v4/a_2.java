// Stand-in for an R8-merged helper: CoroutineScope(), Random.nextInt(range), array isEmpty, view-binding lookup.
package v4;

import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlin.random.RandomKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class a_2 {
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean U(Object[] array) {
        return array.length == 0;
    }

    public static View x(View root, int id) {
        return root.findViewById(id);
    }

    public static int n0(ma.c_2.a_2 random, oa.f_2 range) {
        return RandomKt.nextInt(random, range.range);
    }
}
