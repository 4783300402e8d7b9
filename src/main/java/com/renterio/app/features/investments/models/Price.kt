/*
 * Holds a money amount as a string plus a currency code, and is Java-serializable.
 */
package com.renterio.app.features.investments.models

import java.io.Serializable

data class Price(
    val amount: String = "0.00",
    val currency: String = "GBP"
): Serializable
