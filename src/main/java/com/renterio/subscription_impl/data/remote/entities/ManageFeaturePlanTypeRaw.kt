/*
 * Maps server feature keys to raw enum constants and then, one to one, to the domain
 * ManageFeaturePlanType. fromString compares keys without regard to case and falls back to UNKNOWN
 * for null or unmatched input.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.ManageFeaturePlanType

enum class ManageFeaturePlanTypeRaw(private val serverKey: String) {
    INTEREST("interest"),
    CUSTOMISABLE_POCKETS("customisable_pockets"),
    RAINY("saving_rainy"),
    ONE_PENNY("1p_challenge"),
    FTW("saving_ftw"),
    INVESTMENTS("investments"),
    CARD("physical_card"),
    LIVE_SUPPORT("live_support"),
    UNKNOWN(""),
    NAUGHTY_RULE("naughty_rule"),
    SPEND_TRACKER("spend_tracker");

    /**
     * The when is exhaustive, so adding a constant to this enum will not compile until it gets a
     * domain mapping here.
     */
    fun toManageFeaturePlanType(): ManageFeaturePlanType =
        when (this) {
            INTEREST -> ManageFeaturePlanType.INTEREST
            CUSTOMISABLE_POCKETS -> ManageFeaturePlanType.CUSTOMISABLE_POCKETS
            RAINY -> ManageFeaturePlanType.RAINY
            ONE_PENNY -> ManageFeaturePlanType.ONE_PENNY
            FTW -> ManageFeaturePlanType.FTW
            INVESTMENTS -> ManageFeaturePlanType.INVESTMENTS
            CARD -> ManageFeaturePlanType.CARD
            LIVE_SUPPORT -> ManageFeaturePlanType.LIVE_SUPPORT
            NAUGHTY_RULE -> ManageFeaturePlanType.NAUGHTY_RULE
            SPEND_TRACKER -> ManageFeaturePlanType.SPEND_TRACKER
            UNKNOWN -> ManageFeaturePlanType.UNKNOWN
        }

    companion object {
        fun fromString(key: String?): ManageFeaturePlanTypeRaw {
            // This is a linear scan over the constants in declaration order. A null key equals no
            // serverKey, so it yields UNKNOWN.
            return entries.find { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
