// Stand-in for a Facebook SDK app-events holder (t2.b_2): its current piece and a once-only flag.
package t2;

public final class b_2 {
    public static g_2 a = new g_2();
    /** Set once the app-id task has been submitted. */
    public static boolean g;
}
