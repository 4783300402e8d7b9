/*
 * Immutable state for the success screen; every field has a default, so an empty state shows blank
 * texts, the done label and no-op actions.
 */
package com.renterio.money_market_fund_impl.ui.success

import app.resources2.StringResourceIds2

data class SuccessState2(
    val variableAnnualRate: String = "",
    val fundName: String = "",
    val pocketName: String = "",
    val isLoading: Boolean = false,
    val ctaTextRes: Int = StringResourceIds2.doneKey,
    val error: ErrorState? = null,
    val onCloseClicked: () -> Unit = { },
    val onCtaClicked: () -> Unit = { }
) {

    // Lists every property, including both callbacks, under the label State.
    override fun toString(): String = "State(variableAnnualRate=$variableAnnualRate, fundName=$fundName, " +
            "pocketName=$pocketName, isLoading=$isLoading, ctaTextRes=$ctaTextRes, " +
            "error=$error, onCloseClicked=$onCloseClicked, onCtaClicked=$onCtaClicked)"
}
