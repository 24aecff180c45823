// Stand-in for FirebaseAnalytics (com.google.firebase.analytics): one instance whose client keeps the logged events.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.Measurement;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Measurement a = new Measurement();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
