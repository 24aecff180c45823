// Stand-in for Firebase Auth's pending web sign-in result (b7.p_2), the calls this app makes.
package b7;

import com.google.android.gms.tasks.Task;

public final class p_2 {
    // the pending result's task, null when none
    public Task a;
    // when it was kept, in milliseconds
    public long b;
}
