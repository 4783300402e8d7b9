/*
 * JSON request body for creating a file upload, sent as file_type and content_type.
 */
package com.renterio.upload_file_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateFileBodyRaw(

    @Json(name = "file_type")
    val fileType: String,
    @Json(name = "content_type")
    val contentType: String,

)
