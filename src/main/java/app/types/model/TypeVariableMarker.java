/*
 * KotlinTypeMarker subtype taken by getCapturedType, lowerBound and upperBound.
 */
package app.types.model;

public interface TypeVariableMarker extends KotlinTypeMarker {
}
