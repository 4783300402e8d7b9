/*
 * Closed set of screen inputs that EtfLegalStuffViewModel.onEvent handles, one branch each.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

internal sealed interface Action {
    data class OnLinkPressed(val url: String) : Action
    data class OnAccepted(val isAccepted: Boolean) : Action
    data object Help : Action
    data object OnCtaPressed : Action
}
