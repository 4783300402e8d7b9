package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.NaughtyAmount

/**
 * Pairs an amount option with whether its row is checked.
 */
data class NaughtyAmountMood(
    val amount: NaughtyAmount,
    val isSelected: Boolean,
)

/** The amount screen's rows (NaughtyRule.kt, NaughtyRuleAmountScreen.kt) name the same option MoodOption. */
typealias MoodOption = NaughtyAmountMood
