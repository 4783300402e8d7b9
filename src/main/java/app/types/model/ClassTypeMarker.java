/*
 * SimpleTypeMarker subtype that asClassType returns and class-type queries accept.
 */
package app.types.model;

public interface ClassTypeMarker extends SimpleTypeMarker {
}
