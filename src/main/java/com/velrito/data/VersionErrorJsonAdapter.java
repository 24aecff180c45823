/*
 * Reads and writes VersionError as a JSON object with a single key, code, through a nullable
 * String adapter taken from the supplied Moshi instance. fromJson loops over every key, keeps the
 * value of code and skips all others. An empty object, or one without code, therefore yields a
 * VersionError with a null code. toJson throws instead of writing a null VersionError.
 */
package com.velrito.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VersionErrorJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("code");
    public final JsonAdapter<String> nullableStringAdapter;

    public VersionErrorJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String code = null;
        while (reader.hasNext()) {
            // With a one-name option list, 0 is the only possible match. -1 means an unrecognized
            // name that has not yet been consumed.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<String> stringAdapter = this.nullableStringAdapter;
                if (index == 0) {
                    code = stringAdapter.fromJson(reader);
                }
            } else {
                // unknown key: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
        }
        // endObject runs only after the loop has consumed every key, so a repeated code keeps its
        // last value.
        reader.endObject();
        return new VersionError(code);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A null value passes the cast and reaches the NullPointerException below.
        VersionError versionError = (VersionError) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (versionError != null) {
            writer.beginObject();
            writer.name("code");
            this.nullableStringAdapter.toJson(writer, versionError.code);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 34 is the exact output length: 21 characters for the prefix, 12 for the
        // type name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VersionError");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
