/*
 * Defaults start as loading with no status yet, so SpendOverviewAccounts() reads as a loading
 * placeholder.
 */
package com.renterio.spend.ui.models

import com.renterio.ui.compose.badge.Logos

data class SpendOverviewAccounts(
    val logos: Logos = Logos(),
    val isLoading: Boolean = true,
    val status: SpendAccountsStatus? = null,
)
