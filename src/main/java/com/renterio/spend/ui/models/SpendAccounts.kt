/*
 * Holds the linked accounts with error and loading flags; the defaults give an empty, idle state.
 */
package com.renterio.spend.ui.models

import com.renterio.banks.domain.models.LinkedAccountLite

data class SpendAccounts(
    val items: List<LinkedAccountLite> = listOf(),
    val showError: Boolean = false,
    val loading: Boolean = false,
)
