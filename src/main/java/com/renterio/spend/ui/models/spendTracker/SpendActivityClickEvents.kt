/*
 * Groups the callbacks for reloading spend activity and for opening a tapped category transaction.
 */
package com.renterio.spend.ui.models.spendTracker

import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction

data class SpendActivityClickEvents(
    val onReloadClicked: () -> Unit,
    val onItemClicked: (SpendCategoryTransaction) -> Unit,
)
