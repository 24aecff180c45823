// Stand-in for Retrofit's MoshiConverterFactory (retrofit2.converter.moshi): JSON bodies through the given Moshi.
package pb;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class a_2 {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Moshi moshi;

    public a_2(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Retrofit's converter also skips a byte order mark and rejects trailing JSON.
     */
    public Object fromBody(Type type, ResponseBody body) throws IOException {
        return moshi.adapter(type).fromJson(body.source());
    }

    public RequestBody toBody(Type type, Object value) {
        return RequestBody.create(moshi.adapter(type).toJson(value), JSON);
    }
}
