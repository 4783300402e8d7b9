/*
 * Fixed set of plan kinds that an AvailablePlan can carry in its type field.
 */
package com.renterio.app.features.subscription.models

enum class AvailablePlanType {
    BASIC,
    EU_BASIC,
    PLUS_1,
    PRO_2,
    PRO_3,
    EU_PRO,
    ULTRA,
    UNKNOWN
}
