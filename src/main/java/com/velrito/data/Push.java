package com.velrito.data;

/**
 * The toast texts for push notifications enabled or denied.
 */
public final class Push {
    public String pushOkMessage;
    public String pushDenyMessage;
}
