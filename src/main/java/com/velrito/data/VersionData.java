/*
 * Holds the six fields of a version-check answer as immutable, nullable values and gives them
 * value semantics. equals and hashCode both go through all six fields in declaration order, so two
 * instances are equal only when every field matches, with null matching null. The @JsonClass
 * annotation pairs this class with VersionDataJsonAdapter, which builds it one field at a time.
 */
package com.velrito.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VersionData {
    /**
     * Every field is a boxed Boolean or String and may be null, because the adapter passes absent
     * or null JSON values through unchanged.
     */
    public final Boolean hasNewApp;
    public final String version;
    public final String title;
    public final String description;
    public final String address;
    public final Boolean isCancelable;

    /**
     * Stores the arguments as given. No field is checked or defaulted here.
     */
    public VersionData(Boolean hasNewApp, String version, String title, String description, String address, Boolean isCancelable) {
        this.hasNewApp = hasNewApp;
        this.version = version;
        this.title = title;
        this.description = description;
        this.address = address;
        this.isCancelable = isCancelable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionData)) {
            return false;
        }
        VersionData versionData = (VersionData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // first field that differs makes the result false.
        if (!Intrinsics.areEqual(this.hasNewApp, versionData.hasNewApp) || !Intrinsics.areEqual(this.version, versionData.version) || !Intrinsics.areEqual(this.title, versionData.title) || !Intrinsics.areEqual(this.description, versionData.description) || !Intrinsics.areEqual(this.address, versionData.address) || !Intrinsics.areEqual(this.isCancelable, versionData.isCancelable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean newApp = this.hasNewApp;
        // i stays 0 when isCancelable is null, which follows the same null-as-zero rule as the
        // other fields.
        int i = 0;
        // This is a 31-multiplier fold over the fields in declaration order, and int overflow
        // simply wraps. Example: with only isCancelable set to TRUE, every earlier term is 0, so
        // the result is Boolean.TRUE.hashCode(), which is 1231.
        int hashCode = (newApp == null ? 0 : newApp.hashCode()) * 31;
        String versionValue = this.version;
        int hashCode2 = (hashCode + (versionValue == null ? 0 : versionValue.hashCode())) * 31;
        String titleValue = this.title;
        int hashCode3 = (hashCode2 + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String descriptionValue = this.description;
        int hashCode4 = (hashCode3 + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        String addressValue = this.address;
        int hashCode5 = (hashCode4 + (addressValue == null ? 0 : addressValue.hashCode())) * 31;
        Boolean cancelable = this.isCancelable;
        if (cancelable != null) {
            i = cancelable.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, so an all-null instance renders as
        // VersionData(hasNewApp=null, version=null, ...).
        StringBuilder sb = new StringBuilder("VersionData(hasNewApp=");
        sb.append(this.hasNewApp);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", isCancelable=");
        sb.append(this.isCancelable);
        sb.append(')');
        return sb.toString();
    }
}
