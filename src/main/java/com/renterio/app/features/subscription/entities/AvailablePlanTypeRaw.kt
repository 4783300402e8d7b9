/*
 * Maps the plan type key from server data onto the AvailablePlanType model, one constant per known
 * key, with UNKNOWN as the fallback.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.AvailablePlanType

enum class AvailablePlanTypeRaw(private val serverKey: String) {

    BASIC("basic"),
    EU_BASIC("eu-basic"),
    PLUS_1("plus-1"),
    PRO_2("pro-2"),
    PRO_3("pro-3"),
    EU_PRO("eu-pro"),
    ULTRA("ultra"),
    UNKNOWN("");

    /**
     * The when must cover every entry, so adding a constant forces a new branch here.
     */
    fun toAvailablePlanType(): AvailablePlanType {
        return when (this) {
            BASIC -> AvailablePlanType.BASIC
            EU_BASIC -> AvailablePlanType.EU_BASIC
            PLUS_1 -> AvailablePlanType.PLUS_1
            PRO_2 -> AvailablePlanType.PRO_2
            PRO_3 -> AvailablePlanType.PRO_3
            EU_PRO -> AvailablePlanType.EU_PRO
            ULTRA -> AvailablePlanType.ULTRA
            UNKNOWN -> AvailablePlanType.UNKNOWN
        }
    }

    companion object {
        fun fromString(key: String?): AvailablePlanTypeRaw {
            // The comparison ignores case, so "EU-PRO" yields EU_PRO. A null key equals no
            // serverKey and falls back to UNKNOWN.
            return entries.firstOrNull { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
