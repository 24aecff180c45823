// Stand-in for the merged Kotlin map factory (a new LinkedHashMap) filed under this package.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.LinkedHashMap;

public final class o_2 {
    public static <K, V> LinkedHashMap<K, V> j() {
        return new LinkedHashMap<>();
    }
}
