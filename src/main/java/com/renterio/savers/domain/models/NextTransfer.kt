package com.renterio.savers.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Domain model of a next transfer
 *
 * @property text - detailed content describing the next transfer
 * @property amount - indicates the amount of the next transfer
 * @property date - indicates the date of the next transfer
 */
@JsonClass(generateAdapter = true)
data class NextTransfer(
    val text: String,
    val amount: Amount?,
    val date: LocalDate?,
)
