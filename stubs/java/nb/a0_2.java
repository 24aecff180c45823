// Stand-in for Retrofit (retrofit2.Retrofit): service proxies from the qb annotations, sent with OkHttp, read with pb.a_2.
package nb;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class a0_2 {
    private final HttpUrl baseUrl;
    private final pb.a_2 converter;
    private final OkHttpClient client = new OkHttpClient();

    a0_2(HttpUrl baseUrl, pb.a_2 converter) {
        this.baseUrl = baseUrl;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        // Every call on the proxy, including toString, equals and hashCode, is sent as an HTTP
        // request; Retrofit answers Object's methods itself.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> call(method, args));
    }

    @SuppressWarnings("unchecked")
    private Object call(Method method, Object[] args) {
        Annotation[][] marks = method.getParameterAnnotations();
        Type[] types = method.getGenericParameterTypes();
        String verb;
        String path;
        if (method.isAnnotationPresent(qb.f_2.class)) {
            verb = "GET";
            path = method.getAnnotation(qb.f_2.class).value();
        } else if (method.isAnnotationPresent(qb.o_2.class)) {
            verb = "POST";
            path = method.getAnnotation(qb.o_2.class).value();
        } else {
            verb = "PUT";
            path = method.getAnnotation(qb.p_2.class).value();
        }
        for (int i = 0; i < args.length; i++) {
            for (Annotation mark : marks[i]) {
                if (mark instanceof qb.s_2) {
                    qb.s_2 segment = (qb.s_2) mark;
                    // A null path argument becomes the text "null" here, where Retrofit throws.
                    String value = String.valueOf(args[i]);
                    path = path.replace("{" + segment.value() + "}", segment.encoded() ? value : URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20"));
                }
            }
        }
        HttpUrl.Builder url = baseUrl.resolve(path).newBuilder();
        // The api.origin setting sends every request to that origin, keeping path and query.
        String origin = System.getProperty("api.origin");
        if (origin != null) {
            HttpUrl target = HttpUrl.get(origin);
            url.scheme(target.scheme()).host(target.host()).port(target.port());
        }
        Request.Builder request = new Request.Builder();
        RequestBody body = null;
        // Null query and header arguments are sent as "null" here, where Retrofit leaves them out.
        for (int i = 0; i < args.length; i++) {
            for (Annotation mark : marks[i]) {
                if (mark instanceof qb.t_2) {
                    url.addQueryParameter(((qb.t_2) mark).value(), String.valueOf(args[i]));
                } else if (mark instanceof qb.u_2) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) args[i]).entrySet()) {
                        url.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                } else if (mark instanceof qb.i_2) {
                    request.header(((qb.i_2) mark).value(), String.valueOf(args[i]));
                } else if (mark instanceof qb.a_2) {
                    body = converter.toBody(types[i], args[i]);
                }
            }
        }
        Call call = client.newCall(request.url(url.build()).method(verb, body).build());
        int last = args.length - 1;
        if (method.getParameterTypes()[last] == Continuation.class) {
            // A suspend method: Continuation<? super ApiResult<Body, Error>> gives the body type.
            Type result = ((WildcardType) ((ParameterizedType) types[last]).getActualTypeArguments()[0]).getLowerBounds()[0];
            suspend(call, ((ParameterizedType) result).getActualTypeArguments()[0], (Continuation<Object>) args[last]);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return new nb.b_2<>(call, converter, ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
    }

    // Runs the call on OkHttp's threads and resumes the caller's coroutine (on its dispatcher) with an
    // app.api.result.ApiResult: Success for a 2xx answer, Failure for another answer, NetworkError for an
    // IOException, UnknownError for anything else.
    private void suspend(Call call, Type type, Continuation<Object> caller) {
        Continuation<Object> continuation = IntrinsicsKt.intercepted(caller);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                continuation.resumeWith(result("NetworkError"));
            }

            @Override
            public void onResponse(Call c, Response response) {
                Object result;
                try (ResponseBody body = response.body()) {
                    result = response.isSuccessful()
                            ? result("Success", converter.fromBody(type, body))
                            : result("Failure");
                } catch (IOException e) {
                    result = result("NetworkError");
                } catch (RuntimeException e) {
                    result = result("UnknownError");
                }
                continuation.resumeWith(result);
            }
        });
    }

    // ApiResult is Kotlin, compiled after these stand-ins are checked on their own, so it is reached by
    // name; each kind has one constructor, and only Success takes a value (the body).
    private static Object result(String kind, Object... value) {
        try {
            return Class.forName("app.api.result.ApiResult$" + kind).getConstructors()[0].newInstance(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class b_2 {
        private String baseUrl;
        public final List<pb.a_2> d = new ArrayList<>();

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a0_2 b() {
            // Only the first converter is used; Retrofit tries its built-in converters and then
            // each added factory in order.
            return new a0_2(HttpUrl.get(baseUrl), d.get(0));
        }
    }
}
