package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.NaughtyAmount

/**
 * Pairs an amount option with whether its row is checked.
 */
data class NaughtyAmountMood(
    val item: NaughtyAmount,
    val isSelected: Boolean,
)
