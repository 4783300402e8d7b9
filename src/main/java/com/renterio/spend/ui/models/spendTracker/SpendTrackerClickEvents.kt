/*
 * Groups screen callbacks; each defaults to a no-op, so callers pass only the ones they need.
 */
package com.renterio.spend.ui.models.spendTracker

data class SpendTrackerClickEvents(
    val onReloadClicked: () -> Unit = {},
    val onCategoryClicked: (categoryId: String) -> Unit = {},
    val onUpgradeClicked: () -> Unit = {},
)
