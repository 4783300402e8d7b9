/*
 * Carries one required id, read from and written as the file_upload_id JSON key.
 */
package com.renterio.upload_file_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkFileAsReadyRaw(
    @Json(name = "file_upload_id")
    val fileUploadId: String
)
