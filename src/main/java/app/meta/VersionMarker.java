/*
 * Runtime-retained annotation with one required version string, readable through reflection.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface VersionMarker {
    String version();
}
