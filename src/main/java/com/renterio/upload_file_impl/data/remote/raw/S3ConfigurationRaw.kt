/*
 * Holds eight optional string fields, each defaulting to null and bound through @Json to its JSON
 * key, such as x-amz-date, content-type or policy.
 */
package com.renterio.upload_file_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class S3ConfigurationRaw(
  @Json(name = "x-amz-algorithm")
  val xAmzAlgorithm: String? = null,
  @Json(name = "x-amz-credential")
  val xAmzCredential: String? = null,
  @Json(name = "x-amz-date")
  val xAmzDate: String? = null,
  @Json(name = "x-amz-security-token")
  val xAmzSecurityToken: String? = null,
  @Json(name = "x-amz-signature")
  val xAmzSignature: String? = null,
  @Json(name = "content-type")
  val contentType: String? = null,
  @Json(name = "key")
  val key: String? = null,
  @Json(name = "policy")
  val policy: String? = null
)
