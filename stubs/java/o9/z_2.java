// Stand-in for Moshi (com.squareup.moshi.Moshi), built on the real Moshi; classes marked o9.p_2 use their generated adapter.
package o9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class z_2 {
    public final Moshi moshi;

    public z_2(a_2 builder) {
        moshi = builder.builder.add(this::generatedAdapter).build();
    }

    public <T> o_2<T> a(Type type, Set<? extends Annotation> annotations, String fieldName) {
        JsonAdapter<T> adapter = moshi.adapter(type, annotations, fieldName);
        return new o_2<T>() {
            @Override
            public T a(s_2 reader) throws IOException {
                return adapter.fromJson(reader.reader);
            }

            @Override
            public void c(w writer, T value) throws IOException {
                adapter.toJson(writer.writer, value);
            }
        };
    }

    // As Moshi does for @JsonClass(generateAdapter = true): the class's <Name>JsonAdapter(z_2), null-safe.
    @SuppressWarnings("unchecked")
    private JsonAdapter<?> generatedAdapter(Type type, Set<? extends Annotation> annotations, Moshi unused) {
        Class<?> raw = Types.getRawType(type);
        p_2 mark = raw.getAnnotation(p_2.class);
        if (mark == null || !mark.generateAdapter() || !annotations.isEmpty()) {
            return null;
        }
        o_2<Object> generated;
        try {
            generated = (o_2<Object>) Class.forName(raw.getName() + "JsonAdapter", true, raw.getClassLoader())
                    .getConstructor(z_2.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to find the generated JsonAdapter class for " + type, e);
        }
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                return generated.a(new s_2(reader));
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                generated.c(new w(writer), value);
            }
        }.nullSafe();
    }

    public static final class a_2 {
        public final Moshi.Builder builder = new Moshi.Builder();
    }
}
