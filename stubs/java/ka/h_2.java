// Stand-in for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of the app's lambda classes.
package ka;

import kotlin.jvm.internal.Lambda;

public abstract class h_2<R> extends Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
