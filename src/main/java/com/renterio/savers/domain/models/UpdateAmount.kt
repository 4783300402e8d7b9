/*
 * Carries a target id together with the fixed amount to set.
 */
package com.renterio.savers.domain.models

import com.renterio.utilities.Amount

data class UpdateAmount(
	val id: String,
	val fixedAmount: Amount,
)
