/*
 * TypeConstructorMarker subtype with no members, not named by TypeSystemContext.
 */
package app.types.model;

public interface IntersectionTypeConstructorMarker extends TypeConstructorMarker {
}
