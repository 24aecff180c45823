// Stand-in for the Facebook SDK's callback manager (CallbackManagerImpl; f3.d in LoginRunnable), the calls this app makes.
package callbacks;

import android.content.Intent;

import java.util.HashMap;

public class CallbackRegistry {
    // Guards staticCallbacks.
    public static final b_2 lock = new b_2();
    // Handlers shared by every registry, by request code.
    public static final HashMap<Integer, CallbackHandler> staticCallbacks = new HashMap<>();
    // This registry's own handlers, by request code.
    public final HashMap<Integer, CallbackHandler> callbacks = new HashMap<>();

    public interface CallbackHandler {
        void onActivityResult(int resultCode, Intent data);
    }

    // The type of lock.
    public static final class b_2 {
    }

    // Request codes, counted from 0xface (64206).
    public enum c_2 {
        Login;

        // The request code.
        public int a() {
            return 0xface + ordinal();
        }
    }
}
