package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity, or a static method taking (Context, Bundle), as the target of a route.
 * value, path and route name the same thing; a query template after '?' is not part of the route.
 * Query values become String extras, except those named in intParams and booleanParams.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityRoute {
    // Set one of value, path or route. All three name the same route.
    String value() default "";

    String path() default "";

    String route() default "";

    String[] params() default {};

    String[] stringParams() default {};

    // Query values named in intParams or booleanParams are converted instead of kept as String
    // extras.
    String[] intParams() default {};

    String[] booleanParams() default {};
}
