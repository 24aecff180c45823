package com.velrito.data;

import java.io.IOException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import o9.o_2;
import o9.s_2;
import o9.w;
import o9.z_2;

public final class VersionErrorJsonAdapter extends o_2 {
    public final s_2.a_2 options = s_2.a_2.a("code");
    public final o_2<String> nullableStringAdapter;

    public VersionErrorJsonAdapter(z_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableStringAdapter = moshi.a(String.class, SetsKt.emptySet(), "code");
    }

    @Override
    public final Object a(s_2 reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.e();
        String code = null;
        while (reader.w()) {
            int index = reader.D(this.options);
            if (index != -1) {
                o_2<String> stringAdapter = this.nullableStringAdapter;
                if (index == 0) {
                    code = stringAdapter.a(reader);
                }
            } else {
                // unknown key: skip its name and value
                reader.n0();
                reader.p0();
            }
        }
        reader.u();
        return new VersionError(code);
    }

    @Override
    public final void c(w writer, Object obj) throws IOException {
        VersionError versionError = (VersionError) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (versionError != null) {
            writer.e();
            writer.x("code");
            this.nullableStringAdapter.c(writer, versionError.code);
            writer.v();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VersionError");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
