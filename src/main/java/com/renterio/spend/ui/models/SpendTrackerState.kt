/*
 * Immutable UI state for the spend tracker that starts as loading, with an empty category list and
 * no segments. Updated states are built with copy rather than by changing fields.
 */
package com.renterio.spend.ui.models

import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import com.renterio.ui.compose.progress.SegmentList
import com.renterio.utilities.Amount

data class SpendTrackerState(
    val info: SpendTrackerOverview = SpendTrackerOverview(
        totalSpend = Amount(),
        topItems = 2,
        categories = emptyList(),
    ),
    val segments: SegmentList = SegmentList(emptyList()),
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val showError: Boolean = false,
)
