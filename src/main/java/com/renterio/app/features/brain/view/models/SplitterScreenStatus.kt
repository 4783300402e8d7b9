/*
 * Closed set of statuses the splitter screen can be in or react to: loading, remaining-percentage
 * outcomes, update or network failures, going back, saving, preset selection changes and deposit
 * navigation. Most cases are singletons, and the data classes carry the chosen preset, a new
 * pocket id or deposit navigation details.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails

sealed class SplitterScreenStatus {
    object Loading : SplitterScreenStatus()
    object PercentageRemaining : SplitterScreenStatus()
    object NoPercentageRemaining : SplitterScreenStatus()
    object UpdateFailed : SplitterScreenStatus()
    object NetworkError : SplitterScreenStatus()
    object GoBack : SplitterScreenStatus()
    object SavedSuccess : SplitterScreenStatus()

    data class QuickActionSelected(val quickAction: SplitViewPresets) : SplitterScreenStatus()

    object QuickActionDeselected : SplitterScreenStatus()

    data class GoToDepositScreen(val newPocketId: String) : SplitterScreenStatus()
    data class GoToDepositConfirmationScreen(val navDetails: NavigationDetails) : SplitterScreenStatus()
}
