/*
 * Wraps the breakdown items to show, with no items by default.
 */
package com.renterio.home.ui.home.wealth_breakdown

data class WealthBreakdownFeatures(
    val items: List<WealthBreakdownItem> = emptyList(),
)
