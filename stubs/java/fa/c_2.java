// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib).
package fa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(da.d<Object> completion) {
        super(completion);
    }
}
