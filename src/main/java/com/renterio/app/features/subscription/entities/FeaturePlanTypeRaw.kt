/*
 * Translates server feature keys into FeaturePlanType: fromString finds the constant whose
 * serverKey matches, and toFeaturePlanType maps it one-to-one onto the model enum.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.FeaturePlanType

enum class FeaturePlanTypeRaw(private val serverKey: String) {
    BUDGET_CONTROL("budget_control"),
    INTEREST("interest"),
    GOALS("goals"),
    DIAGNOSTICS("diagnostics"),
    CUSTOMISABLE_POCKETS("customisable_pockets"),
    CASHBACK("cashback"),
    SAVING_RULES("saving_rules"),
    INVESTMENTS("investments"),
    UNKNOWN("");

    fun toFeaturePlanType() =
        when(this) {
            BUDGET_CONTROL -> FeaturePlanType.BUDGET_CONTROL
            INTEREST -> FeaturePlanType.INTEREST
            GOALS -> FeaturePlanType.GOALS
            DIAGNOSTICS -> FeaturePlanType.DIAGNOSTICS
            CUSTOMISABLE_POCKETS -> FeaturePlanType.CUSTOMISABLE_POCKETS
            CASHBACK -> FeaturePlanType.CASHBACK
            SAVING_RULES -> FeaturePlanType.SAVING_RULES
            INVESTMENTS -> FeaturePlanType.INVESTMENTS
            UNKNOWN -> FeaturePlanType.UNKNOWN
        }

    companion object {
        /**
         * Matching ignores case, so "Goals" and "GOALS" both give GOALS, and a null or unmatched
         * key returns UNKNOWN. A new server key needs a constant here and a branch in
         * toFeaturePlanType, because that when has no else.
         */
        fun fromString(key: String?) =
            values().firstOrNull { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}
