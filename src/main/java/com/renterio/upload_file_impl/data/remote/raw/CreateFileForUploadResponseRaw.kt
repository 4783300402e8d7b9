/*
 * Parses the backend's response to a new file upload and flattens it into the domain
 * FileUploadConfiguration. Every field is nullable and defaults to null, so a missing JSON key
 * still parses. The converter turns each null into an empty string.
 */
package com.renterio.upload_file_impl.data.remote.raw

import com.renterio.upload_file.domain.models.CloudConfiguration
import com.renterio.upload_file.domain.models.FileUploadConfiguration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateFileForUploadResponseRaw(

    @Json(name = "content_type")
    val contentType: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "file_type")
    val fileType: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "config")
    val config: S3ConfigurationRaw? = null,

    ) {

    /**
     * The result never holds nulls, so an absent id or url arrives as an empty string.
     */
    fun toFileUploadConfiguration() =
        FileUploadConfiguration(
            contentType = contentType.orEmpty(),
            id = id.orEmpty(),
            fileType = fileType.orEmpty(),
            url = url.orEmpty(),
            cloudConfiguration =
            if (config != null) {
                // When a config is present but lacks one field, such as xAmzSignature, only that
                // field becomes empty.
                CloudConfiguration(
                    algorithm = config.xAmzAlgorithm.orEmpty(),
                    credential = config.xAmzCredential.orEmpty(),
                    date = config.xAmzDate.orEmpty(),
                    securityToken = config.xAmzSecurityToken.orEmpty(),
                    contentType = config.contentType.orEmpty(),
                    signature = config.xAmzSignature.orEmpty(),
                    key = config.key.orEmpty(),
                    policy = config.policy.orEmpty(),
                )
            } else {
                // With no config at all, every cloud field is empty, so
                // uploadFileWithConfiguration would send empty form fields.
                CloudConfiguration(
                    algorithm = String(),
                    credential = String(),
                    date = String(),
                    securityToken = String(),
                    contentType = String(),
                    signature = String(),
                    key = String(),
                    policy = String(),
                )
            }
        )
}
