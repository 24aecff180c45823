// Stand-in for the Firebase Twitter sign-in failure listener (d7.h_2): it logs the failure.
package d7;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class h_2 implements OnFailureListener {
    // 0: a kept pending result, 1: a new sign-in
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("FirebaseAuth", "Twitter sign-in failed (" + kind + ")", exception);
    }
}
