/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package app.common;

public interface Marker {
}
