// Stand-in for kotlinx.coroutines.Dispatchers (its Default dispatcher).
package ta;

import kotlinx.coroutines.scheduling.c_2;

public final class k0_2 {
    public static final c_2 a = new c_2();
}
