// Stand-in for Firebase Analytics' log-event task (com.google.android.gms.internal.measurement.f1_2).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class f1_2 implements Runnable {
    private final Measurement client;
    public final String name;
    public final Bundle parameters;

    public f1_2(Measurement client, String origin, String name, Bundle parameters, boolean logAsApp) {
        this.client = client;
        this.name = name;
        this.parameters = parameters;
    }

    /** Logs the event on the client it was built for. */
    @Override
    public void run() {
        client.events.add(this);
    }
}
