// Stand-in for a Facebook SDK file piece (y2.g_2) and its callback interface: a file is ready.
package y2;

import java.io.File;

public final class g_2 {
    public interface a_2 {
        void a(File file);
    }
}
