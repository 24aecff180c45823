// Stand-in for kotlinx.coroutines' MainDispatcherLoader: its dispatcher is Dispatchers.getMain().
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class k_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
