/*
 * Holds a terms agreement's type and version as nullable JSON strings, defaulting to null.
 */
package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAgreementsItemRaw(
    val term_type: String? = null,
    val version: String? = null,
) {
    companion object
}
