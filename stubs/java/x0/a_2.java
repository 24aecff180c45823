// Stand-in for AndroidX LocalBroadcastManager (x0.a_2), the calls this app makes; nothing is sent through it.
package x0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class a_2 {
    private static final a_2 instance = new a_2();

    // getInstance: one manager per process.
    public static a_2 a(Context context) {
        return instance;
    }

    // registerReceiver: the sign-in screen hands its result to the waiting receiver itself, so the
    // receiver is not kept here.
    public void b(BroadcastReceiver receiver, IntentFilter filter) {
    }
}
