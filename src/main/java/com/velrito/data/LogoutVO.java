package com.velrito.data;

/**
 * The body of PUT balcony-api/app/logout.
 */
public final class LogoutVO {
    public String result;
}
