/*
 * Three row models for the widget list: an active item with one automation, a composite item with
 * a list of them, and a paused saver item that has no balance.
 */
package com.renterio.home.ui.home.brain.components.content

import com.renterio.utilities.Amount

sealed interface ItemView {
    data class ActiveItem(
        val title: String,
        val subtitle: String,
        val balance: Amount,
        val balanceSubtitle: String,
        val automationType: AutomationType2,
    ) : ItemView

    data class CompositeItem(
        val title: String,
        val subtitle: String,
        val balance: Amount,
        val balanceSubtitle: String,
        val automationTypes: List<AutomationType2>,
    ) : ItemView

    /**
     * Typed as SaverAutomation, so a paused item can never hold a Recurring automation.
     */
    data class PausedSaverItem(
        val title: String,
        val subtitle: String,
        val automationType: AutomationType2.SaverAutomation,
    ) : ItemView
}
