/*
 * Models the check_data payload as a sealed type with two Moshi-serializable variants: a list of
 * page files or a list of ids.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonClass

sealed class CheckDataRaw {

    @JsonClass(generateAdapter = true)
    data class DocumentRaw(
        val pages: List<FileRaw>,
    ) : CheckDataRaw()

    @JsonClass(generateAdapter = true)
    data class IxsafenDocumentsRaw(
        val ids: List<String>,
    ) : CheckDataRaw()
}
