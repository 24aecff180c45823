/*
 * Wraps one nullable code string as an immutable value whose equality, hash and text form depend
 * only on that string. VersionErrorJsonAdapter builds instances of it from JSON.
 */
package com.velrito.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VersionError {
    public final String code;

    public VersionError(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VersionError) {
            if (!Intrinsics.areEqual(this.code, ((VersionError) obj).code)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String codeValue = this.code;
        // A null code hashes to 0, which is consistent with equals treating two null codes as
        // equal.
        return codeValue == null ? 0 : codeValue.hashCode();
    }

    @Override
    public final String toString() {
        return "VersionError(code=" + this.code + ')';
    }
}
