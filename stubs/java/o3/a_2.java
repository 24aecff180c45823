// Stand-in for kotlinx.coroutines.BuildersKt.launch and kotlin.collections listOf, the calls this app makes.
package o3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    public static Job F(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static <T> List<T> I(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> J(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
