/*
 * Pairs a transfer Amount with a nullable destination string, both with defaults.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.Amount

data class TransferFromSavings(
    val amount: Amount = Amount(),
    val destination: String? = "",
)
