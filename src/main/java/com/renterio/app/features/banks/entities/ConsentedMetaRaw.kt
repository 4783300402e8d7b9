/*
 * Holds an error code and converts it to a ConsentedError through ConsentedErrorRaw, so any code,
 * null included, yields GENERIC.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.ConsentedError
import com.renterio.utilities.empty

data class ConsentedMetaRaw(
    val error_code: String? = String.empty(),
) {
    fun toDomain(): ConsentedError =
        ConsentedErrorRaw.fromString(error_code).toDomain()
}
