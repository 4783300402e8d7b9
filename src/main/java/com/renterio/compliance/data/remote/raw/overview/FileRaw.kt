/*
 * Holds one page reference as a single required string named file.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileRaw(
    val file: String,
)
