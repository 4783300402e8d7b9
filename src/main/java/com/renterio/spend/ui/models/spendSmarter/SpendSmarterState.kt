/*
 * UI state that starts out loading and has no items until data arrives.
 */
package com.renterio.spend.ui.models.spendSmarter

import com.renterio.spend.domain.models.SpendSmarterItem

data class SpendSmarterState(
    val isLoading: Boolean = true,
    val items: List<SpendSmarterItem> = emptyList()
)
