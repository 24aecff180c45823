// Stand-in for Play Billing's immutable list (f5.b_2): e is the empty list.
package f5;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List e = Collections.emptyList();
}
