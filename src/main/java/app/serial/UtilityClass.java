/*
 * Non-instantiable class carrying the ApiMarker annotation and no members.
 */
package app.serial;

import app.annotations.ApiMarker;

@ApiMarker
public final class UtilityClass {
	private UtilityClass() {
	}
}
