/*
 * Pairs a transfer Amount with a nullable source string, both with defaults.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.Amount

data class TransferToSavings(
    val amount: Amount = Amount(),
    val source: String? = ""
)
