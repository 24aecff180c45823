// Stand-in for Retrofit's Response (retrofit2.Response): b() = isSuccessful, b = body.
package nb;

import okhttp3.Response;

public final class z_2<T> {
    private final Response raw;
    public final T b;

    z_2(Response raw, T body) {
        this.raw = raw;
        this.b = body;
    }

    public boolean b() {
        return raw.isSuccessful();
    }
}
