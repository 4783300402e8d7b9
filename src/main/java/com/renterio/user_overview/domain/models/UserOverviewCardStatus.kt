/*
 * Lists twelve card states, from NOT_ACTIVATED through ACTIVATED_REISSUED, including frozen,
 * cancelled and errored cases.
 */
package com.renterio.user_overview.domain.models

enum class UserOverviewCardStatus {
    NOT_ACTIVATED,
    PENDING_SUBMISSION,
    ORDERED,
    ACTIVATED,
    FROZEN,
    CANCELLED,
    CANCELLED_ORDERED,
    ERRORED,
    INACTIVE,
    INSUFFICIENT_SUBSCRIPTION_PLAN,
    UNKNOWN,
    ACTIVATED_REISSUED,
}
