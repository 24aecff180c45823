// Stand-in for Play services' ApiException (com.google.android.gms.common.api.b_2): a failed Status.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super(status.b + ": " + status.message);
        this.status = status;
    }
}
