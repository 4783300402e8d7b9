/*
 * Pairs a quote price with its timestamp text, marked Serializable for Java object serialization.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import java.io.Serializable

data class CurrentQuote(
    val price: Amount = Amount(),
    val timestamp: String = String.empty(),
) : Serializable
