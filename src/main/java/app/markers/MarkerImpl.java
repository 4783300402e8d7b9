/*
 * Supplies a memberless concrete class usable wherever a Marker is expected.
 */
package app.markers;

public final class MarkerImpl implements Marker {
}
