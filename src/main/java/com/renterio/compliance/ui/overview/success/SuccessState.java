/*
 * Marker interface with no members; InitialState is one implementation.
 */
package com.renterio.compliance.ui.overview.success;

public interface SuccessState {
}
