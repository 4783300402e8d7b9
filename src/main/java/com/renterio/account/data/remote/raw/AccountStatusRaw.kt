package com.renterio.account.data.remote.raw

import com.renterio.account.domain.models.AccountStatus
import com.squareup.moshi.Json

/**
 * Maps `pocket_status` of an account to its domain status.
 */
public enum class AccountStatusRaw {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "onboarding_in_progress")
    ONBOARDING_IN_PROGRESS,

    @Json(name = "frozen")
    FROZEN,

    @Json(name = "closed")
    CLOSED;

    /**
     * The when lists all four constants without an else, so a new constant fails to compile until
     * it gets a branch.
     */
    fun toDomain(): AccountStatus = when (this) {
        ACTIVE -> AccountStatus.ACTIVE
        ONBOARDING_IN_PROGRESS -> AccountStatus.ONBOARDING_IN_PROGRESS
        FROZEN -> AccountStatus.FROZEN
        CLOSED -> AccountStatus.CLOSED
    }
}
