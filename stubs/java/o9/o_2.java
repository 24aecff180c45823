// Stand-in for Moshi's JsonAdapter (com.squareup.moshi.JsonAdapter): a = fromJson, c = toJson.
package o9;

import java.io.IOException;

public abstract class o_2<T> {
    public abstract T a(s_2 reader) throws IOException;

    public abstract void c(w writer, T value) throws IOException;
}
