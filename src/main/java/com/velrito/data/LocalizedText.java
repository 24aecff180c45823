package com.velrito.data;

import java.util.Map;

/**
 * The localized UI texts loaded at the splash screen. Any section may be null.
 */
public final class LocalizedText {
    public Common common;
    public Map<String, String> messages;
    public ErrorMsg errorMsg;
    public Update update;
    public Push push;
    public Cache cache;
}
