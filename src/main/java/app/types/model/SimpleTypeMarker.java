/*
 * KotlinTypeMarker subtype, extended by ClassTypeMarker and FlexibleTypeMarker, with no members.
 */
package app.types.model;

public interface SimpleTypeMarker extends KotlinTypeMarker {
}
