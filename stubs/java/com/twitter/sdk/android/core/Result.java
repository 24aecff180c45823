// Stand-in for Twitter Kit's Result (com.twitter.sdk.android.core), the calls this app makes.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
