/*
 * Declares an empty marker type whose only contract is being Serializable.
 */
package app.markers;

import java.io.Serializable;

public interface Marker extends Serializable {
}
