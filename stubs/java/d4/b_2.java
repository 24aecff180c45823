// Stand-in for datatransport's SynchronizationGuard (d4.b_2) and its CriticalSection interface.
package d4;

public final class b_2 {
    public interface a_2 {
        Object execute();
    }
}
