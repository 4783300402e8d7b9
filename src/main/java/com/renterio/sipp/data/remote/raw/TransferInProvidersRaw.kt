/*
 * Wraps the providers payload under a single data key.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferInProvidersRaw(
    val data: TransferInProvidersDataRaw
)
