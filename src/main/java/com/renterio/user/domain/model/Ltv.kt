package com.renterio.user.domain.model

/**
 * The user's LTV value.
 */
public data class Ltv(
    val ltv: LtvValue
)
