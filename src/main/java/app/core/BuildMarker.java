/*
 * Declares a marker annotation that is recorded in class files but not visible at runtime.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface BuildMarker {}
