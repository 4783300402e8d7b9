/*
 * Element type of TypeArgumentList, read through getVariance and getArgumentType.
 */
package app.types.model;

public interface TypeArgumentMarker {
}
