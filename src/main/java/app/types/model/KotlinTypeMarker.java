/*
 * Root type marker with no members, accepted by many TypeSystemContext queries.
 */
package app.types.model;

public interface KotlinTypeMarker {
}
