package com.velrito.data;

import java.io.IOException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import o9.o_2;
import o9.s_2;
import o9.w;
import o9.z_2;

public final class VersionDataJsonAdapter extends o_2 {
    public final s_2.a_2 options = s_2.a_2.a("hasNewApp", "version", "title", "description", "address", "isCancelable");
    public final o_2<Boolean> nullableBooleanAdapter;
    public final o_2<String> nullableStringAdapter;

    public VersionDataJsonAdapter(z_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableBooleanAdapter = moshi.a(Boolean.class, SetsKt.emptySet(), "hasNewApp");
        this.nullableStringAdapter = moshi.a(String.class, SetsKt.emptySet(), "version");
    }

    @Override
    public final Object a(s_2 reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.e();
        Boolean hasNewApp = null;
        String version = null;
        String title = null;
        String description = null;
        String address = null;
        Boolean isCancelable = null;
        while (reader.w()) {
            int index = reader.D(this.options);
            o_2<Boolean> booleanAdapter = this.nullableBooleanAdapter;
            o_2<String> stringAdapter = this.nullableStringAdapter;
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    if (index == 5) {
                                        isCancelable = booleanAdapter.a(reader);
                                    }
                                } else {
                                    address = stringAdapter.a(reader);
                                }
                            } else {
                                description = stringAdapter.a(reader);
                            }
                        } else {
                            title = stringAdapter.a(reader);
                        }
                    } else {
                        version = stringAdapter.a(reader);
                    }
                } else {
                    hasNewApp = booleanAdapter.a(reader);
                }
            } else {
                // unknown key: skip its name and value
                reader.n0();
                reader.p0();
            }
        }
        reader.u();
        return new VersionData(hasNewApp, version, title, description, address, isCancelable);
    }

    @Override
    public final void c(w writer, Object obj) throws IOException {
        VersionData versionData = (VersionData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (versionData != null) {
            writer.e();
            writer.x("hasNewApp");
            this.nullableBooleanAdapter.c(writer, versionData.hasNewApp);
            writer.x("version");
            String version = versionData.version;
            o_2<String> stringAdapter = this.nullableStringAdapter;
            stringAdapter.c(writer, version);
            writer.x("title");
            stringAdapter.c(writer, versionData.title);
            writer.x("description");
            stringAdapter.c(writer, versionData.description);
            writer.x("address");
            stringAdapter.c(writer, versionData.address);
            writer.x("isCancelable");
            this.nullableBooleanAdapter.c(writer, versionData.isCancelable);
            writer.v();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VersionData");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
