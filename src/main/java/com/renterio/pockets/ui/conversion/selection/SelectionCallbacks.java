/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.renterio.pockets.ui.conversion.selection;

public interface SelectionCallbacks {
}
