/*
 * A runtime-visible annotation on fields or methods that gives a serialized name plus optional
 * alternate names, which default to none.
 */
package serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedNameAlias {
    String[] alternate() default {};

    String value();
}
