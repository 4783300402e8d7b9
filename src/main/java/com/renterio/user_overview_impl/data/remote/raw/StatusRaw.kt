/*
 * Onboarding and product states, each bound to its JSON string by @Json, so Moshi reads
 * "needs_kyc" as NEEDS_KYC and writes it back the same way. Names and strings differ in places:
 * ON_BOARDING_NOT_STARTED maps to "onboarding_not_started". A string not listed here makes Moshi's
 * enum adapter fail.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.Json

enum class StatusRaw {
    /**
     * This is the status that FeatureStatusRaw uses when "status" is absent.
     */
    @Json(name = "onboarding_not_started")
    ON_BOARDING_NOT_STARTED,

    @Json(name = "needs_data")
    NEEDS_DATA,

    @Json(name = "needs_confirm")
    NEEDS_CONFIRM,

    @Json(name = "pending_kyc")
    PENDING_KYC,

    @Json(name = "pending")
    PENDING,

    @Json(name = "needs_kyc")
    NEEDS_KYC,

    @Json(name = "completed")
    COMPLETED,

    @Json(name = "verified")
    VERIFIED,

    @Json(name = "active")
    ACTIVE,

    @Json(name = "not_activated")
    NOT_ACTIVATED,

    @Json(name = "pending_submission")
    PENDING_SUBMISSION,

    @Json(name = "ordered")
    ORDERED,

    @Json(name = "activated")
    ACTIVATED,

    @Json(name = "frozen")
    FROZEN,

    @Json(name = "cancelled")
    CANCELLED,

    @Json(name = "cancelled_ordered")
    CANCELLED_ORDERED,

    @Json(name = "errored")
    ERRORED,

    @Json(name = "inactive")
    INACTIVE,

    @Json(name = "insufficient_subscription_plan")
    INSUFFICIENT_SUBSCRIPTION_PLAN,

    @Json(name = "activated_reissued")
    ACTIVATED_REISSUED,

    @Json(name = "not_allowed")
    NOT_ALLOWED
    ;
}
