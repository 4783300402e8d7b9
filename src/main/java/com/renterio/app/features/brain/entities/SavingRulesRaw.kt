/*
 * Converts saving rules between this nullable raw form and the SavingRule model. toSavingRules
 * fills missing flags with false and reads type and mood through their from() lookups. The two
 * fromSavingRule overloads build raw objects back. One works from a full SavingRule. The other
 * works from an UpdatePayDaysSavingRule and fills only the id, the amount, the schedule fields and
 * disabled_before.
 */
package com.renterio.app.features.brain.entities

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleMood
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.utilities.empty
import com.renterio.utilities.toNullIfBlank
import com.renterio.utilities.toSafeString

/**
 * Every field is nullable, so a partly filled instance is allowed. When a caller leaves a field
 * out, the two Boolean flags default to false and every other field defaults to null.
 */
data class SavingRulesRaw(private val fixed_amount: FixedAmountRaw? = null, private val whole_number_round_ups: Boolean? = false, private val paused_until: String? = null, private val type: String? = null, private val id: String? = null, private val created_at: String? = null, private val mood: String? = null, private val user_enabled_at: String? = null, private val paused: Boolean? = false, private val month_day: Int? = null, private val week_day: Int? = null, private val week_day_occurrence: String? = null, private val frequency: String? = null, private val disabled_before: String? = null) {

    /**
     * Builds the model field by field. No step here reads disabled_before, so that value never
     * reaches the SavingRule.
     */
    fun toSavingRules(): SavingRule {

        val _fixed_amount = fixed_amount?.toAmount()
        // A null flag becomes false, so the model never sees a missing value for it. The paused
        // flag below follows the same rule.
        val wholeNumberRoundUp = whole_number_round_ups ?: false
        val pausedUntil = paused_until.toSafeString()
        // The type and mood strings go through their enums' from() lookups, which decide what
        // happens for null or unrecognised text.
        val type = SavingRuleType.from(type)
        val id = id.toSafeString()
        val createdAt = created_at.toSafeString()
        val mood = SavingRuleMood.from(mood)
        val userEnabledAt = user_enabled_at.toSafeString()
        val paused = paused ?: false
        val month_day = month_day
        val week_day = week_day
        val week_day_occurrence = week_day_occurrence
        val frequency = frequency

        // The arguments are positional, so their order must match the SavingRule constructor. The
        // fixed amount goes ninth, after paused, not first as in this class.
        return SavingRule( wholeNumberRoundUp, pausedUntil, type, id, createdAt, mood, userEnabledAt, paused, _fixed_amount, month_day, week_day, week_day_occurrence, frequency )

    }

    companion object {

        /**
         * Unlike the constructor default, the empty rule is paused. The two day numbers stay null,
         * while the remaining strings are empty.
         */
        fun empty(): SavingRulesRaw {
            return SavingRulesRaw(
                fixed_amount = FixedAmountRaw.empty(),
                whole_number_round_ups = false,
                paused_until = String.empty(),
                type = String.empty(),
                id = String.empty(),
                created_at = String.empty(),
                mood = String.empty(),
                user_enabled_at = String.empty(),
                paused = true,
                month_day = null,
                week_day = null,
                week_day_occurrence = String.empty(),
                frequency = String.empty(),
                disabled_before = String.empty()
            )
        }

        /**
         * Each string passes through toNullIfBlank before it is stored. The enum name stands for
         * the type and moodId stands for the mood. disabled_before is not passed, so it keeps its
         * null default.
         */
        fun fromSavingRule(savingRule: SavingRule): SavingRulesRaw {
            return SavingRulesRaw(
                fixed_amount = FixedAmountRaw.fromAmount(savingRule.fixedAmount),
                whole_number_round_ups = savingRule.wholeNumberRoundUp,
                paused_until = savingRule.pausedUntil.toNullIfBlank(),
                type = savingRule.type.name.toNullIfBlank(),
                id = savingRule.id.toNullIfBlank(),
                paused = savingRule.paused,
                mood = savingRule.mood.moodId.toNullIfBlank(),
                created_at = savingRule.createdAt.toNullIfBlank(),
                user_enabled_at = savingRule.userEnabledAt.toNullIfBlank(),
                month_day = savingRule.monthDay,
                week_day = savingRule.weekDay,
                week_day_occurrence = savingRule.weekDayOccurrence?.toNullIfBlank(),
                frequency = savingRule.frequency?.toNullIfBlank()
            )
        }

        /**
         * This overload is chosen when the argument is an UpdatePayDaysSavingRule. The type is set
         * to an empty string, and both flags are set explicitly to null instead of their false
         * defaults. created_at, mood, paused_until and user_enabled_at are not passed, so they
         * stay null.
         */
        fun fromSavingRule(updatePayDaysSavingRule: UpdatePayDaysSavingRule): SavingRulesRaw {
            return SavingRulesRaw(
                type = String.empty(),
                fixed_amount = FixedAmountRaw.fromAmount(updatePayDaysSavingRule.fixedAmount),
                whole_number_round_ups = null,
                id = updatePayDaysSavingRule.id.toNullIfBlank(),
                paused = null,
                month_day = updatePayDaysSavingRule.monthDay,
                week_day = updatePayDaysSavingRule.weekDay,
                week_day_occurrence = updatePayDaysSavingRule.weekDayOccurrence?.toNullIfBlank(),
                frequency = updatePayDaysSavingRule.frequency?.toNullIfBlank(),
                disabled_before = updatePayDaysSavingRule.disabledBefore?.toNullIfBlank()
            )
        }

    }

}
