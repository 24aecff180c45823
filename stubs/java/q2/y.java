// Stand-in for the Facebook SDK's ProfileManager (q2.y): this app only clears the current profile, which nothing reads.
package q2;

public final class y {
    public static final a_2 d = new a_2();
    private static final y instance = new y();

    // setCurrentProfile; nothing reads the profile, so it is not kept.
    public void a(Object profile, boolean writeToCache) {
    }

    public static final class a_2 {
        // getInstance
        public y a() {
            return instance;
        }
    }
}
