// Stand-in for the Facebook SDK's CrashShieldHandler (k3.a_2): an object that crashed is kept and stays off.
package k3;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final Map<Object, Throwable> crashed = new HashMap<>();

    public static boolean b(Object o) {
        return crashed.containsKey(o);
    }

    public static void a(Object o, Throwable throwable) {
        crashed.put(o, throwable);
    }
}
