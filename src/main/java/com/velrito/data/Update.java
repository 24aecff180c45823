package com.velrito.data;

/**
 * The labels of the update dialog.
 */
public final class Update {
    public String confirm;
    public String cancel;
}
