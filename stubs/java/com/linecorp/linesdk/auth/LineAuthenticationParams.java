// Stand-in for the LINE SDK's LineAuthenticationParams (com.linecorp.linesdk.auth), the calls this app makes.
package com.linecorp.linesdk.auth;

import java.util.List;

public class LineAuthenticationParams {
    public final List<i9.c_2> scopes;

    public LineAuthenticationParams(c_2 builder) {
        this.scopes = builder.a;
    }

    // Builder
    public static final class c_2 {
        // scopes
        public List<i9.c_2> a;
    }
}
