/*
 * Empty interface; implementing it adds a type but no behaviour.
 */
package app.util.marker;

public interface ContextMarker {
}
