// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth), the calls this app makes.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    // the app
    public final s6.f_2 a = new s6.f_2("[DEFAULT]");
    // the web sign-in flow state
    public final a_2 n = new a_2();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public static final class a_2 {
        // a pending result kept from an earlier flow
        public final b7.p_2 a = new b7.p_2();
        // the receiver of the running flow
        public final b7.k_2 b = new b7.k_2();
    }
}
