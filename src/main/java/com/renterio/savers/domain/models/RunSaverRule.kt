/*
 * Pairs a rule id with an amount, as a plain immutable value.
 */
package com.renterio.savers.domain.models

import com.renterio.utilities.Amount

data class RunSaverRule(
    val id: String,
    val amount: Amount,
)
