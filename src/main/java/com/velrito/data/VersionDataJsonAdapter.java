/*
 * Converts VersionData to and from a JSON object with Moshi. fromJson walks the object's keys and
 * matches each one by position against a fixed option list. It decodes each value through one of
 * two nullable delegate adapters, which the constructor takes from the supplied Moshi instance.
 * toJson writes all six keys in the same fixed order. An absent key leaves its field null, an
 * unknown key is skipped, and a repeated key keeps its last value.
 */
package com.velrito.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VersionDataJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 5 in this list are the indexes that selectName returns and that fromJson
     * tests. Reordering these names would send values into the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("hasNewApp", "version", "title", "description", "address", "isCancelable");
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;

    public VersionDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String delegate serves version, title, description and address alike, and one
        // Boolean delegate serves both flag fields.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "hasNewApp");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "version");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Requires the next token to start an object; any other token makes the reader throw.
        reader.beginObject();
        // These locals start as null, so a key missing from the input yields a null field instead
        // of an error. For example, {"version":"2"} gives a VersionData with only version set.
        Boolean hasNewApp = null;
        String version = null;
        String title = null;
        String description = null;
        String address = null;
        Boolean isCancelable = null;
        while (reader.hasNext()) {
            // When selectName matches, it consumes the name and returns its index. On -1 the name
            // is still unread, which is why the fallback branch calls skipName before skipValue.
            int index = reader.selectName(this.options);
            JsonAdapter<Boolean> booleanAdapter = this.nullableBooleanAdapter;
            JsonAdapter<String> stringAdapter = this.nullableStringAdapter;
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    if (index == 5) {
                                        isCancelable = booleanAdapter.fromJson(reader);
                                    }
                                } else {
                                    address = stringAdapter.fromJson(reader);
                                }
                            } else {
                                description = stringAdapter.fromJson(reader);
                            }
                        } else {
                            title = stringAdapter.fromJson(reader);
                        }
                    } else {
                        version = stringAdapter.fromJson(reader);
                    }
                } else {
                    hasNewApp = booleanAdapter.fromJson(reader);
                }
            } else {
                // unknown key: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
        }
        // The object is built only after every key has been read, so a later duplicate key
        // overwrites an earlier one.
        reader.endObject();
        return new VersionData(hasNewApp, version, title, description, address, isCancelable);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast comes before the null check, so a null value reaches the throw below instead of
        // being written as JSON null.
        VersionData versionData = (VersionData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (versionData != null) {
            // Keys are written in the same order as the options list, and each value goes to its
            // delegate even when it is null.
            writer.beginObject();
            writer.name("hasNewApp");
            this.nullableBooleanAdapter.toJson(writer, versionData.hasNewApp);
            writer.name("version");
            String version = versionData.version;
            JsonAdapter<String> stringAdapter = this.nullableStringAdapter;
            stringAdapter.toJson(writer, version);
            writer.name("title");
            stringAdapter.toJson(writer, versionData.title);
            writer.name("description");
            stringAdapter.toJson(writer, versionData.description);
            writer.name("address");
            stringAdapter.toJson(writer, versionData.address);
            writer.name("isCancelable");
            this.nullableBooleanAdapter.toJson(writer, versionData.isCancelable);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 33 is the exact output length: 21 characters for the prefix, 11 for the
        // type name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VersionData");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
