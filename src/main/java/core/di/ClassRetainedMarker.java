/*
 * Marker annotation stored in class files, not readable by runtime reflection.
 */
package core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ClassRetainedMarker {}
