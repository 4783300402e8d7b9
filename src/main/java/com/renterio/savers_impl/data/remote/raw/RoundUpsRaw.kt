/*
 * Carries an amount and an external transaction, both nullable and defaulting to null.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoundUpsRaw(
    val amount: AmountRaw? = null,

    val external_transaction: ExternalTransactionRaw? = null,
)
