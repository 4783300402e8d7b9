/*
 * Turns server plan keys into domain plan types in two steps. fromServerKey picks a raw constant
 * by case-insensitive key match. toAvailablePlanType then collapses regional and numbered variants
 * onto fewer domain values.
 */
package com.renterio.subscription.data.remote

import com.renterio.subscription.domain.models.AvailablePlanType

enum class AvailablePlanTypeRaw(private val serverKey: String) {

    BASIC("basic"),
    EU_BASIC("eu-basic"),
    PLUS_1("plus-1"),
    PRO_2("pro-2"),
    PRO_3("pro-3"),
    EU_PRO("eu-pro"),
    ULTRA("ultra"),
    UK_PREMIUM("uk-premium"),
    EU_PREMIUM("eu-premium");

    /**
     * Several raw values share one target: EU_BASIC and BASIC both give BASIC, and PRO_2 and PRO_3
     * both give PRO. The domain type therefore cannot be mapped back to a server key.
     */
    fun toAvailablePlanType(): AvailablePlanType = when (this) {
        BASIC -> AvailablePlanType.BASIC
        EU_BASIC -> AvailablePlanType.BASIC
        PLUS_1 -> AvailablePlanType.PLUS
        PRO_2 -> AvailablePlanType.PRO
        PRO_3 -> AvailablePlanType.PRO
        EU_PRO -> AvailablePlanType.EU_PRO
        ULTRA -> AvailablePlanType.ULTRA
        UK_PREMIUM -> AvailablePlanType.UK_PREMIUM
        EU_PREMIUM -> AvailablePlanType.EU_PREMIUM
    }

    companion object {

        // Unknown or missing keys fall back to BASIC
        fun fromServerKey(serverKey: String?) = values()
            .firstOrNull {
                // The comparison ignores case, so "Pro-2" matches PRO_2 and then maps to PRO. A
                // null serverKey compares false against every constant.
                it.serverKey.equals(serverKey, ignoreCase = true)
            } ?: BASIC
    }
}
