/*
 * Marker type for wealth breakdown events; it declares no members.
 */
package com.renterio.home.ui.home.wealth_breakdown;

public interface WealthBreakdownEvents {
}
