/*
 * Holds the fund status, investment, card and loading flag that the MMF card helper publishes.
 */
package com.renterio.pockets.ui.list.save.helpers.mmf

import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.pockets.ui.list.save.SaveCard

/**
 * The defaults mean loading, FORBIDDEN status and no card until the helper's first update.
 */
data class MmfState(
    val userInvestment: MmfUserInvestment? = null,
    val pocketCard: SaveCard.VariableRateCard? = null,
    val status: MmfOperationalAvailabilityStatus = MmfOperationalAvailabilityStatus.FORBIDDEN,
    val isLoading: Boolean = true
)
