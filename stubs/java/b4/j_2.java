// Stand-in for datatransport's Uploader (b4.j_2): the event store keeps sent events and dropped counts.
package b4;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final Events c = new Events();
    public final Events i = c;

    public static final class Events {
        public final List<Object> sent = new ArrayList<>();
        public final List<Object[]> dropped = new ArrayList<>();

        /** Records the events as sent. */
        public void H(Iterable events) {
            for (Object event : events) {
                sent.add(event);
            }
        }

        /** Records a count of dropped events with its reason and key. */
        public void e(long count, y3.c_2.a_2 reason, String key) {
            dropped.add(new Object[]{count, reason, key});
        }
    }
}
