/*
 * A splitter flag and a rule count, defaulting to off and zero.
 */
package com.renterio.app.features.home.view.model

data class BrainOverviewView(
    val isSplitterEnabled: Boolean = false,
    val numberOfRules: Int = 0
)
