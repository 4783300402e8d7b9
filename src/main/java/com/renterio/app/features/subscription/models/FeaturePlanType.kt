/*
 * Fixed set of feature kinds that a FeaturePlan reports through its type field.
 */
package com.renterio.app.features.subscription.models

enum class FeaturePlanType {
    BUDGET_CONTROL,
    INTEREST,
    GOALS,
    DIAGNOSTICS,
    CUSTOMISABLE_POCKETS,
    CASHBACK,
    SAVING_RULES,
    INVESTMENTS,
    UNKNOWN
}
