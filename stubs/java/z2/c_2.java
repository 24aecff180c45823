// Stand-in for a Facebook SDK work piece (z2.c_2) and its worker (z2.c_2.b_2): the task, its file and the ready hook.
package z2;

import java.io.File;

public final class c_2 {
    public static final class b_2 {
        public z2.b_2 g;
        public File f;
        public Runnable h;
    }
}
