package com.renterio.user.domain.model

/**
 * LTV value details.
 */
public data class LtvValue(
    val value: Double,
    val submitted: Boolean,
)
