/*
 * Holds the required type, provider and data of a KYC check, read by
 * KycFeatureChecksRawJsonAdapter.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycFeatureChecksRaw(
    val type: KycCheckTypeRaw,
    val provider: String,
    val data: KycFeatureChecksDataRaw
) {
    companion object
}
