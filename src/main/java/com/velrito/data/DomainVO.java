package com.velrito.data;

/**
 * The body of GET {code}/domain.json.
 */
public final class DomainVO {
    public String domain;
}
