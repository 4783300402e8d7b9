package com.renterio.account.domain.models

enum class AccountStatus {

    /**
     * Account has been opened and is operational
     */
    ACTIVE,

    ONBOARDING_IN_PROGRESS,

    /**
     * Account is frozen
     */
    FROZEN,

    /**
     * Account has been closed and is no longer operational
     */
    CLOSED,

    /**
     * Account uses this when no status is given.
     */
    UNKNOWN

}
