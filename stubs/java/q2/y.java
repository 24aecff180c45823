// Stand-in for the Facebook SDK's ProfileManager (q2.y): it keeps the current profile.
package q2;

public final class y {
    public static final a_2 d = new a_2();
    private static final y instance = new y();

    // The current profile; this app only clears it.
    public Object current;

    // setCurrentProfile; this stand-in keeps no profile cache, so writeToCache changes nothing.
    public void a(Object profile, boolean writeToCache) {
        current = profile;
    }

    public static final class a_2 {
        // getInstance
        public y a() {
            return instance;
        }
    }
}
