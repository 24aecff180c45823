// Stand-in for Firebase Auth's OAuthProvider (a7.f_2): it starts the provider sign-in screen.
package a7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

public class f_2 {
    public final Bundle parameters;

    public f_2(Bundle parameters) {
        this.parameters = parameters;
    }

    // Starts the sign-in screen; its result reaches the receiver the caller registered
    // (GenericIdpActivity says how).
    public void q1(Activity activity) {
        Intent intent = new Intent(activity, GenericIdpActivity.class);
        intent.putExtras(parameters);
        activity.startActivity(intent);
    }

    // Builder
    public static final class a_2 {
        // the provider parameters; this app adds none
        public final Bundle a = new Bundle();

        public a_2(FirebaseAuth auth) {
        }
    }
}
