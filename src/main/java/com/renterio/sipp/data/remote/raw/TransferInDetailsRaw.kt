/*
 * Holds transfer-in details read from JSON: a profile id, a signature file id and a list of
 * providers.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferInDetailsRaw(
    val profile_id: String,
    val signature_file_id: String,
    /**
     * List of transfer in providers
     */
    val providers: List<TransferInProviderRaw>
)
