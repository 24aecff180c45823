// Stand-in for kotlin.coroutines.Continuation (kotlin-stdlib), as HandlePurchaseContinuation names it.
package da;

import kotlin.coroutines.Continuation;

public interface d<T> extends Continuation<T> {
}
