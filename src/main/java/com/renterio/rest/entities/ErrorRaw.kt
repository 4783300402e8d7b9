/*
 * Holds an error body's status, message and code, each possibly absent.
 */
package com.renterio.rest.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorRaw(
    val status: Int?,
    val message: String?,
    val code: String?
)
