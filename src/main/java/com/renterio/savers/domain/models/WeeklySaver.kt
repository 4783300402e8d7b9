/*
 * Models a weekly saving rule as a SavingRule subtype whose type is always WEEKLY and whose mood
 * is always UNKNOWN. Its own fields are passed straight to the parent constructor, and
 * fromSavingRule builds one from any SavingRule.
 */
package com.renterio.savers.domain.models

import com.renterio.utilities.Amount

data class WeeklySaver(
    val weeklySaverId: String,
    val weeklySaverCreatedAt: String,
    val weeklySaverUserEnabledAt: String,
    val weeklySaverPaused: Boolean,
    val weeklySaverPausedUntil: String,
    val weeklySaverFixedAmount: Amount?
): SavingRule(
    false,
    id = weeklySaverId,
    type = SavingRuleType.WEEKLY,
    mood = SavingRuleMood.UNKNOWN,
    createdAt = weeklySaverCreatedAt,
    userEnabledAt = weeklySaverUserEnabledAt,
    paused = weeklySaverPaused,
    pausedUntil = weeklySaverPausedUntil,
    fixedAmount = weeklySaverFixedAmount
) {
    companion object {
        /**
         * Only the shared fields are passed across. The source's type and mood are not carried
         * over, so the result reports WEEKLY even when the source was another kind of rule.
         */
        fun fromSavingRule(savingRule: SavingRule): WeeklySaver = WeeklySaver(
            weeklySaverId = savingRule.id,
            weeklySaverCreatedAt = savingRule.createdAt,
            weeklySaverUserEnabledAt = savingRule.userEnabledAt,
            weeklySaverPaused = savingRule.paused,
            weeklySaverPausedUntil = savingRule.pausedUntil,
            weeklySaverFixedAmount = savingRule.fixedAmount
        )
    }
}
