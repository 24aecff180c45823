package com.velrito.data;

/**
 * The body of PUT balcony-api/app/push.
 */
public final class PushCheckVO {
    public String result;
}
