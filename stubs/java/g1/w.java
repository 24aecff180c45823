// Stand-in for Play Billing's purchases-updated receiver (g1.w): hands each flow result to the listener.
package g1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class w extends BroadcastReceiver {
    /** Registered flag. */
    public boolean b;
    public final BroadcastManager c;
    public final k_2 listener;

    public w(BroadcastManager c, k_2 listener) {
        this.c = c;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.a(new f_2(f5.i_2.a(intent.getExtras(), "BillingBroadcastManager"), f5.i_2.d(intent.getExtras(), "BillingBroadcastManager")), null);
    }
}
