// Stand-in for Moshi's JsonWriter (com.squareup.moshi.JsonWriter), handing on to the real writer.
package o9;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class w {
    public final JsonWriter writer;

    public w(JsonWriter writer) {
        this.writer = writer;
    }

    public void e() throws IOException {
        writer.beginObject();
    }

    public void x(String name) throws IOException {
        writer.name(name);
    }

    public void v() throws IOException {
        writer.endObject();
    }
}
