/*
 * Lists the plan types that an AvailablePlan can carry in its type field.
 */
package com.renterio.subscription.domain.models

enum class AvailablePlanType {
    BASIC,
    PLUS,
    PRO,
    EU_PRO,
    ULTRA,
    UK_PREMIUM,
    EU_PREMIUM
}
