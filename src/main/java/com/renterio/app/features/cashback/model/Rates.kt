package com.renterio.app.features.cashback.model

import java.io.Serializable
import java.util.Date

/**
 * One cashback rate of an offer, as RatesRaw.toRates builds it and CashbackOfferRatesAdapter shows it:
 * the rate, its name and when it ends (null when it does not).
 */
data class Rates(
    val rate: String,
    val name: String,
    val expiresAt: Date?,
) : Serializable
