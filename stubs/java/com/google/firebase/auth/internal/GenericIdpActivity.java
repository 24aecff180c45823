// Stand-in for Firebase Auth's provider sign-in screen (GenericIdpActivity); the host plays it.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Started (not for result) by the provider flow with the provider parameters as extras. The host
 * plays the screen by starting it again with the result, as the provider's redirect back into the
 * app does: an Intent with action com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT and
 * String extras "user_id", "display_name", "access_token", "secret" for a sign-in, or String extra
 * "error" for a failed one. That Intent goes to the flow's waiting receiver (in place of the local
 * broadcast), and the screen finishes.
 */
public class GenericIdpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if ("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT".equals(intent.getAction())) {
            FirebaseAuth.getInstance().n.b.b.onReceive(this, intent);
            finish();
        }
    }
}
