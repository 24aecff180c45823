/*
 * Wraps a Function1 so it can be registered as an OnSuccessListener, keeping the int given to the
 * constructor as kind.
 */
package app.billing;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges a Play services task success to a Function1, handing the result object on
 * unchanged.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessListenerAdapter(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both kind values run the same code; a null callback makes checkNotNullParameter throw
        // before invoke is reached.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
