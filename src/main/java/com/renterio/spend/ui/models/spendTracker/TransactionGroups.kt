/*
 * Holds spend category transaction groups for the UI, defaulting to an empty list.
 */
package com.renterio.spend.ui.models.spendTracker

import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransactionGroups

data class TransactionGroups(val groups: List<SpendCategoryTransactionGroups> = listOf())
