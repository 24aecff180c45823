// Stand-in for Firebase Auth's web sign-in receiver (b7.j_2): it turns the screen's result into the sign-in task's outcome.
package b7;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;

public final class j_2 extends BroadcastReceiver {
    public final k_2 state;
    public final TaskCompletionSource<AuthResult> source;

    public j_2(k_2 state, Activity activity, TaskCompletionSource<AuthResult> source, FirebaseAuth auth) {
        this.state = state;
        this.source = source;
    }

    // Ends the flow: a result with "user_id" completes the task with an AuthResult, anything
    // else fails it with the "error" message (GenericIdpActivity says what the screen returns).
    @Override
    public void onReceive(Context context, Intent intent) {
        state.a = false;
        state.b = null;
        if (intent.getStringExtra("user_id") != null) {
            source.setResult(new AuthResult(new FirebaseUser(intent.getStringExtra("user_id"), intent.getStringExtra("display_name")),
                    new OAuthCredential(intent.getStringExtra("access_token"), intent.getStringExtra("secret"))));
        } else {
            source.setException(com.google.android.gms.internal.firebase_auth_api.e_2.a(new Status(Status.h.b, intent.getStringExtra("error"))));
        }
    }
}
