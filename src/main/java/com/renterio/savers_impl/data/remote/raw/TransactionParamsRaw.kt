/*
 * Holds transaction parameters decoded from JSON with a generated adapter. Every property is
 * nullable and defaults to null, so any key may be absent.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionParamsRaw(
    val description: String? = null,
    val amount: AmountRaw? = null,
    val automatic: Boolean? = null,
    val saver_literal: String? = null,
    val status: String? = null,
    val id: String? = null,
    val saver_runs: List<SaverRunsRaw>? = null,
    val transfer: TransferRaw? = null,
){
    companion object{
    }
}
