/*
 * Holds the table name and fixed key used by SubscriptionDetails, plus a check for its two top
 * plan types.
 */
package com.renterio.subscription.domain.models

const val SUBSCRIPTION_DETAILS_TABLE_NAME = "details"
const val LOCAL_ID = 1

val SubscriptionDetails.isUltraOrPremium: Boolean
    get() {
        return this.planType == AvailablePlanType.UK_PREMIUM || this.planType == AvailablePlanType.ULTRA
    }
