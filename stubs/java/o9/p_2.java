// Stand-in for Moshi's @JsonClass (com.squareup.moshi.JsonClass): marks a class read by its generated adapter.
package o9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface p_2 {
    boolean generateAdapter();
}
