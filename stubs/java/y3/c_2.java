// Stand-in for datatransport's LogEventDropped (y3.c_2) and its Reason enum.
package y3;

public final class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}
