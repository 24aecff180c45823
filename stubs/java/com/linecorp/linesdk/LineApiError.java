// Stand-in for the LINE SDK's LineApiError (com.linecorp.linesdk), the calls this app makes.
package com.linecorp.linesdk;

public class LineApiError {
    // the HTTP response code, -1 when there is none
    public final int a;
    // the message
    public final String b;

    public LineApiError(int httpResponseCode, String message) {
        this.a = httpResponseCode;
        this.b = message;
    }
}
