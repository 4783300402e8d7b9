/*
 * Wraps the required amount of a savings goal.
 */
package com.renterio.account.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(val amount: Amount)
