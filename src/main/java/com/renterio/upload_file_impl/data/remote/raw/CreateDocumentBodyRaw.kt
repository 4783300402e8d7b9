/*
 * JSON request body for creating a document, sent by Moshi as file_id and title.
 */
package com.renterio.upload_file_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateDocumentBodyRaw(

    @Json(name = "file_id")
    val fileId: String,

    @Json(name = "title")
    val title: String,

)
