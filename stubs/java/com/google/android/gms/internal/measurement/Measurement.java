// Stand-in for Firebase Analytics' measurement client (the type of FirebaseAnalytics.a): logged events are kept in order.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class Measurement {
    public final List<f1_2> events = new ArrayList<>();

    /** Runs the task. */
    public void b(f1_2 task) {
        task.run();
    }
}
