/*
 * Holds one split entry parsed from JSON; every field is nullable, so absent keys stay null.
 */
package com.renterio.splitter.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplitRaw (
    val target_type: String?,
    val destination: String?,
    val target: TargetRaw?,
    val percentage: Int?,
    val id: String?,
) {
    companion object
}
