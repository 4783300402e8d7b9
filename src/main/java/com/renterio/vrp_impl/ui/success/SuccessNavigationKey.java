/*
 * Marker interface with no members for success screen navigation targets.
 */
package com.renterio.vrp_impl.ui.success;

public interface SuccessNavigationKey {
}
