/*
 * Toolbar flags for the portfolio screen; both default to false.
 */
package com.renterio.portfolio.ui.portfoliofragment

data class ToolbarState(
    val hasNewToolbar: Boolean = false,
    val shouldShowBackButton: Boolean = false,
)
