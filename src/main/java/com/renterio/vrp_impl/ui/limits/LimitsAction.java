/*
 * Marker type that declares no members; BackWithLimits is one implementation of it.
 */
package com.renterio.vrp_impl.ui.limits;

public interface LimitsAction {
}
