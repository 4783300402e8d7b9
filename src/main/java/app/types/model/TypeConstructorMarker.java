/*
 * Member-less constructor marker, extended by IntersectionTypeConstructorMarker and
 * TypeParameterMarker.
 */
package app.types.model;

public interface TypeConstructorMarker {
}
