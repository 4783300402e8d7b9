/*
 * Holds the shared minimum transaction amount, an Amount of 1.0.
 */
package com.renterio.crypto.domain.models

import com.renterio.utilities.Amount

object Constants {
    val MINIMUM_TRANSACTION_AMOUNT = Amount(1.0)
}
