package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How FieldValueReader encodes a field: "RSA-Base64", "RSA-BCD", "MD5", anything else Base64.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Encrypt {
    /**
     * Any name other than the three listed is encoded as Base64.
     */
    String value();
}
