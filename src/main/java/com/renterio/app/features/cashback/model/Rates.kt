package com.renterio.app.features.cashback.model

import java.io.Serializable
import java.util.Date

/**
 * One cashback rate of an offer: its name, the rate text and, when the rate ends, its expiry
 * (null for a rate without an end).
 */
data class Rates(
    val rate: String,
    val name: String,
    val expiresAt: Date?,
) : Serializable
