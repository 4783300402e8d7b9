/*
 * Bundles an upload's id, url and content type with its CloudConfiguration; fileType stays a
 * String.
 */
package com.renterio.upload_file.domain.models

data class FileUploadConfiguration(
    val contentType: String,
    val id: String,
    val fileType: String,
    val url: String,
    val cloudConfiguration: CloudConfiguration
)
