/*
 * UI state holding the title, content and type a learn-more screen needs.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType

internal data class LearnMoreScreen(
    val title: String,
    val content: String,
    val type: LearnMoreType,
) : MmfDetailsUiState
