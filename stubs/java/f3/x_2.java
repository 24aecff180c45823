// Stand-in for the Facebook SDK settings manager (f3.x_2) and its callback interface: settings are fetched.
package f3;

public final class x_2 {
    public interface a_2 {
        void scheduleIfEnabled();
    }
}
