/*
 * Describes moving an Amount from a source string to a destination string.
 */
package com.renterio.transfer_impl.domain.model

import com.renterio.utilities.Amount

data class InterPocketTransfer(
    val amount: Amount,
    val source: String,
    val destination: String,
)
