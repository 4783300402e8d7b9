/*
 * Bundles the overview's click and reload callbacks; each defaults to a no-op lambda, so any
 * handler left unset silently ignores its events.
 */
package com.renterio.spend.ui.models

import com.renterio.spend.domain.models.SpendSmarterItem

data class SpendOverviewActions(
    val onReload: (ReloadSection) -> Unit = {},
    val onBillTrackerSectionClicked: () -> Unit = {},
    val onAddBillClicked: () -> Unit = {},
    val onSpendSmarterItemClick: (SpendSmarterItem) -> Unit = {},
    val onAccountsClicked: () -> Unit = {},
    val onSpendTrackerClicked: () -> Unit = {},
)
