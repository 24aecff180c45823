// Stand-in for a Firebase event-callback piece (c8.a_2) and its callback interface.
package c8;

public final class a_2 {
    public interface a_3 {
        void d(b_2 event);
    }
}
