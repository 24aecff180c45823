package com.velrito.data;

/**
 * The body of GET api/localized.
 */
public final class LocalizedVO {
    public LocalizedText text;
}
