/*
 * Holds the rainy day screen's form of a saving rule, built from the domain SavingRule.
 */
package com.renterio.savers_impl.ui.rainy_day

import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers_impl.domain.models.RainyDayMood

data class RainyDaySavingRule(
    val id: String,
    val enabled: Boolean,
    val rainyDayEnum: RainyDayEnum,
) {
    companion object {
        /**
         * enabled is the inverse of paused, and the mood id maps through RainyDayMood into
         * RainyDayEnum.
         */
        fun fromSavingRule(savingRule: SavingRule): RainyDaySavingRule =
            RainyDaySavingRule(
                id = savingRule.id,
                enabled = !savingRule.paused,
                rainyDayEnum = RainyDayEnum.fromMood(RainyDayMood.from(savingRule.mood.moodId)),
            )
    }
}
