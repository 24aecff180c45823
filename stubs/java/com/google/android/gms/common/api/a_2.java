// Stand-in for Play services' Api (com.google.android.gms.common.api.a_2): the options type.
package com.google.android.gms.common.api;

public final class a_2 {
    // ApiOptions
    public interface c_2 {
    }
}
