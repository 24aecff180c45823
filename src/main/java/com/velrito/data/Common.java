package com.velrito.data;

/**
 * Common button labels and the app id.
 */
public final class Common {
    public String confirm;
    public String yes;
    public String no;
    public String appId;
}
