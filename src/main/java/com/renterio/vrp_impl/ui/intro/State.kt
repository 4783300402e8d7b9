/*
 * Screen input: the label ids plus whether the toolbar shows a back icon.
 */
package com.renterio.vrp_impl.ui.intro

internal data class State(
    val labels: Labels,
    val shouldShowBackButton: Boolean = false,
)
