// Stand-in for Play Billing's broadcast manager (the type of g1.a_2.d): the context and the purchases-updated receiver.
package g1;

import android.content.Context;

public final class BroadcastManager {
    public final Context b;
    public final w c;

    public BroadcastManager(Context context, k_2 listener) {
        this.b = context;
        this.c = new w(this, listener);
    }
}
