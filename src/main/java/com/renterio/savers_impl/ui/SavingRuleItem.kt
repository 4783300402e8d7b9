/*
 * Models the entries of a saving-rules list as a closed set of variants, each wrapping one rule
 * model, or for Naughty an id and state, together with a usableMandate flag and an order value.
 * Because the variants are data classes, equality and copy cover every field, order included.
 */
package com.renterio.savers_impl.ui

import com.renterio.savers.domain.models.AutomaticSavingRule
import com.renterio.savers.domain.models.NaughtyRuleState
import com.renterio.savers.domain.models.WeeklySaver
import com.renterio.savers_impl.domain.models.RoundupsSavingRule
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeActionView
import com.renterio.savers_impl.ui.payday.PayDaysSavingRuleModel
import com.renterio.savers_impl.ui.rainy_day.RainyDaySavingRule

/**
 * Each variant's order defaults to a distinct value, from 0 for Automatic up to 7 for
 * OnePennyChallenge, but callers may pass any Int and nothing here keeps the values unique.
 */
sealed interface SavingRuleItem {
    val order: Int

    data class Automatic(
        val savingRule: AutomaticSavingRule,
        val usableMandate: Boolean,
        override val order: Int = 0,
    ) : SavingRuleItem

    /**
     * Unlike the other variants, this one holds no rule object, only an id string and a
     * NaughtyRuleState.
     */
    data class Naughty(
        val id: String,
        val ruleState: NaughtyRuleState,
        val usableMandate: Boolean,
        override val order: Int = 1,
    ) : SavingRuleItem

    data class Weekly(
        val savingRule: WeeklySaver,
        val usableMandate: Boolean,
        override val order: Int = 2,
    ) : SavingRuleItem

    data class Roundups(
        val savingRule: RoundupsSavingRule,
        val usableMandate: Boolean,
        override val order: Int = 3,
    ) : SavingRuleItem

    data class PayDays(
        val savingRule: PayDaysSavingRuleModel,
        val usableMandate: Boolean,
        override val order: Int = 4,
    ) : SavingRuleItem

    /**
     * The savingRule is nullable, so a RainyDay item can exist with no rule model attached.
     */
    data class RainyDay(
        val savingRule: RainyDaySavingRule?,
        val usableMandate: Boolean,
        override val order: Int = 5,
    ) : SavingRuleItem

    /**
     * FtwChallenge and OnePennyChallenge wrap the same CalendarChallengeActionView type, so only
     * the variant tells them apart.
     */
    data class FtwChallenge(
        val savingRule: CalendarChallengeActionView,
        val usableMandate: Boolean,
        override val order: Int = 6,
    ) : SavingRuleItem

    data class OnePennyChallenge(
        val savingRule: CalendarChallengeActionView,
        val usableMandate: Boolean,
        override val order: Int = 7,
    ) : SavingRuleItem
}
