package com.velrito.data;

/**
 * The body of GET balcony-api/app/version.
 */
public final class VersionCheckVO {
    public String result;
    public VersionData data;
    public VersionError error;
}
