/*
 * Transaction list UI state that starts with no items, not loading and no error.
 */
package com.renterio.spend.ui.models

import com.renterio.banks.domain.models.TransactionBase

data class SpendTransactions(
    val items: List<TransactionBase> = emptyList(),
    val showError: Boolean = false,
    val loading: Boolean = false
)
