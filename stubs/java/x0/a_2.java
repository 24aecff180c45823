// Stand-in for AndroidX LocalBroadcastManager (x0.a_2), the calls this app makes: it keeps the registered receivers.
package x0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class a_2 {
    private static a_2 instance;
    private final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new HashMap<>();

    // getInstance: one manager per process.
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    // registerReceiver
    public synchronized void b(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.computeIfAbsent(receiver, r -> new ArrayList<>()).add(filter);
    }
}
