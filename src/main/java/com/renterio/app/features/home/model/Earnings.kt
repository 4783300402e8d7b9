/*
 * Holds an earnings amount and currency as strings, defaulting to 0.00 GBP.
 */
package com.renterio.app.features.home.model

data class Earnings(
    val amount: String = "0.00",
    val currency: String = "GBP"
)
