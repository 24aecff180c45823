// Stand-in for FirebaseAnalytics (com.google.firebase.analytics): one instance whose client keeps the logged events.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.Measurement;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public final Measurement a = new Measurement();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
