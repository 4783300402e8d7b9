/*
 * Holds welcome screen state, which by default starts at the loading step with an empty name and
 * icon.
 */
package com.renterio.savers_impl.ui.welcome

import com.renterio.utilities.Amount

data class State(
    val step: WelcomeSaverAnalysisView.Step = WelcomeSaverAnalysisView.Step.LOADING,
    val name: String = "",
    val accountIcon: String = "",
    val amount: Amount = Amount()
)
