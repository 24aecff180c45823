// Stand-in for Retrofit's @Path (retrofit2.http.Path).
package qb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retrofit defaults encoded() to false; this stub has no default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface s_2 {
    String value();

    boolean encoded();
}
