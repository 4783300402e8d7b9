/*
 * Maps domain plan types onto analytics plan parameters, reported under the key plan with values
 * equal to the constant names.
 */
package com.renterio.subscription.analytics

import com.renterio.analytics.events.EventParameter
import com.renterio.subscription.domain.models.AvailablePlanType

enum class PlanProperty(override val value: String) : EventParameter {
    BASIC(value = "BASIC"),
    PLUS(value = "PLUS"),
    PRO(value = "PRO"),
    EU_PRO(value = "EU_PRO"),
    ULTRA(value = "ULTRA"),
    UK_PREMIUM(value = "UK_PREMIUM"),
    EU_PREMIUM(value = "EU_PREMIUM");

    override val key: String = "plan"

    companion object {

        /**
         * The when has no else branch, so it must cover every AvailablePlanType. A new domain plan
         * type therefore fails compilation until it gets a mapping here. Each case maps to the
         * same-named constant.
         */
        fun fromPlanType(type: AvailablePlanType): PlanProperty = when (type) {
            AvailablePlanType.BASIC -> BASIC
            AvailablePlanType.PLUS -> PLUS
            AvailablePlanType.PRO -> PRO
            AvailablePlanType.EU_PRO -> EU_PRO
            AvailablePlanType.ULTRA -> ULTRA
            AvailablePlanType.EU_PREMIUM -> EU_PREMIUM
            AvailablePlanType.UK_PREMIUM -> UK_PREMIUM
        }
    }
}
