package com.renterio.account.data.remote.raw

import com.renterio.account.domain.models.AccountType
import com.squareup.moshi.Json

/**
 * Maps `pocket_type` of an account to its domain type.
 */
public enum class AccountTypeRaw {
    @Json(name = "primary")
    PRIMARY,

    @Json(name = "savings")
    SAVINGS,

    @Json(name = "interest")
    INTEREST,

    @Json(name = "card")
    CARD;

    /**
     * The when has no else, so adding a constant forces a new branch here.
     */
    fun toDomain(): AccountType = when (this) {
        PRIMARY -> AccountType.PRIMARY
        SAVINGS -> AccountType.SAVINGS
        INTEREST -> AccountType.INTEREST
        CARD -> AccountType.CARD
    }
}
