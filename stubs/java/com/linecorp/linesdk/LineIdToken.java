// Stand-in for the LINE SDK's LineIdToken (com.linecorp.linesdk), the calls this app makes.
package com.linecorp.linesdk;

public class LineIdToken {
    // the raw id token
    public final String k;

    public LineIdToken(String rawString) {
        this.k = rawString;
    }
}
