package com.renterio.spend.domain.models.spendTracker

/**
 * Pairs one category's details with the list of its transaction groups.
 */
data class SpendTrackerCategorySummary (
    val category : SpendCategoryDetails,
    val transactionGroups: List<SpendCategoryTransactionGroups>
    )
