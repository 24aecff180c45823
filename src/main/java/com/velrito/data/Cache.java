package com.velrito.data;

/**
 * The toast text shown after the cache is cleared.
 */
public final class Cache {
    public String message;
}
