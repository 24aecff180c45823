package app.billing;

import com.google.android.gms.tasks.OnSuccessListener;

import functions.ValueCallback2;
import checks.NullChecks;

/**
 * Bridges a Play services task success to a ValueCallback2, handing the result object on
 * unchanged.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final ValueCallback2 callback;

    public SuccessListenerAdapter(ValueCallback2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every kind value takes the same path, so kind does not change what the callback
        // receives.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            default:
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
