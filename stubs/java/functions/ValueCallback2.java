// Stand-in for kotlin.jvm.functions.Function1 (kotlin-stdlib).
package functions;

import kotlin.jvm.functions.Function1;

public interface ValueCallback2<P, R> extends Function1<P, R> {
}
