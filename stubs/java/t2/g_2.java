// Stand-in for a Facebook SDK app-events piece (t2.g_2) and its callback interface, which has no member this app calls.
package t2;

public final class g_2 {
    public interface a_2 {
    }
}
