/*
 * Wraps a required list of feature checks under the checks key.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycFeatureChecksBodyRaw(
    val checks: List<KycFeatureChecksRaw>,
) {
    companion object
}
