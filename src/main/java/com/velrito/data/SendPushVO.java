package com.velrito.data;

/**
 * The body of POST balcony-api/app/push; its content is not used.
 */
public final class SendPushVO {
}
