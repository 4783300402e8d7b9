/*
 * UI state holding the URL of the key investor information document.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

internal data class KeyInvestorInformation(
    val url: String,
) : MmfDetailsUiState
