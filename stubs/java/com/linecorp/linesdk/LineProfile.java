// Stand-in for the LINE SDK's LineProfile (com.linecorp.linesdk), the calls this app makes.
package com.linecorp.linesdk;

public class LineProfile {
    // user id
    public final String a;
    // display name
    public final String b;

    public LineProfile(String userId, String displayName) {
        this.a = userId;
        this.b = displayName;
    }
}
