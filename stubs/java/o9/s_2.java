// Stand-in for Moshi's JsonReader (com.squareup.moshi.JsonReader), handing on to the real reader.
package o9;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class s_2 {
    public final JsonReader reader;

    public s_2(JsonReader reader) {
        this.reader = reader;
    }

    public void e() throws IOException {
        reader.beginObject();
    }

    public boolean w() throws IOException {
        return reader.hasNext();
    }

    public int D(a_2 options) throws IOException {
        return reader.selectName(options.options);
    }

    public void n0() throws IOException {
        reader.skipName();
    }

    public void p0() throws IOException {
        reader.skipValue();
    }

    public void u() throws IOException {
        reader.endObject();
    }

    public static final class a_2 {
        public final JsonReader.Options options;

        private a_2(JsonReader.Options options) {
            this.options = options;
        }

        public static a_2 a(String... names) {
            return new a_2(JsonReader.Options.of(names));
        }
    }
}
