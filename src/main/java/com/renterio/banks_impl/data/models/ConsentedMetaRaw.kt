/*
 * Carries the error code of a consent and maps it to a domain ConsentedError, or to null when no
 * code is present.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.ConsentedError
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentedMetaRaw(
    val error_code: String? = null,
) {
    fun toDomain(): ConsentedError? = this.error_code?.let { ConsentedErrorRaw.fromString(it).toDomain() }
}
