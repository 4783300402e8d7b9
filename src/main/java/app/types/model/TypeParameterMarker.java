/*
 * TypeConstructorMarker subtype taken by getTypeParameterDescriptor, with no members of its own.
 */
package app.types.model;

public interface TypeParameterMarker extends TypeConstructorMarker {
}
