// Stand-in for Retrofit's Call (retrofit2.Call): f = enqueue, answered on the main thread.
package nb;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class b_2<T> {
    private final Call call;
    private final pb.a_2 converter;
    private final Type type;

    b_2(Call call, pb.a_2 converter, Type type) {
        this.call = call;
        this.converter = converter;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public void f(d<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onFailure(b_2.this, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    // A 204 or 205 answer still goes through the converter here; Retrofit skips
                    // conversion and gives a null body.
                    z_2<T> answer = new z_2<>(response, response.isSuccessful() ? (T) converter.fromBody(type, body) : null);
                    main.post(() -> callback.onResponse(b_2.this, answer));
                } catch (Exception e) {
                    main.post(() -> callback.onFailure(b_2.this, e));
                }
            }
        });
    }
}
