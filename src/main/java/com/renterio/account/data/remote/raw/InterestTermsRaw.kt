package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * product may be null. summary and terms are non-null strings.
 */
@JsonClass(generateAdapter = true)
data class InterestTermsRaw(
    val product: InterestTypeRaw?,
    val summary: String,
    val terms: String
) {
    companion object {
    }
}
