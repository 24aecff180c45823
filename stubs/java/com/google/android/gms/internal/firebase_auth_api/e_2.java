// Stand-in for Firebase Auth's status-to-exception helper (firebase_auth_api.e_2), the calls this app makes.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;

public final class e_2 {
    public static Exception a(Status status) {
        return new b_2(status);
    }
}
