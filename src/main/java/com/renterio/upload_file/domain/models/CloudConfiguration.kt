/*
 * Groups eight string values for one upload, including a signature and policy, that
 * FileUploadConfiguration carries.
 */
package com.renterio.upload_file.domain.models

data class CloudConfiguration(
    val algorithm: String,
    val credential: String,
    val date: String,
    val securityToken: String,
    val contentType: String,
    val signature: String,
    val key: String,
    val policy: String
)
