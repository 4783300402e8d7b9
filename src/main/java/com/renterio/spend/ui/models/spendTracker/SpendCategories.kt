/*
 * Wraps a list of spend tracker categories, which is empty by default.
 */
package com.renterio.spend.ui.models.spendTracker

import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory

data class SpendCategories(
    val items: List<SpendTrackerCategory> = emptyList()
)
