// Stand-in for Firebase Auth's web sign-in state (b7.k_2), the calls this app makes.
package b7;

import android.content.BroadcastReceiver;

public final class k_2 {
    // a flow is running
    public boolean a;
    // its receiver
    public BroadcastReceiver b;
}
