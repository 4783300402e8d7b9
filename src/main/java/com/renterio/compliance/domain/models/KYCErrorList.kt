/*
 * Wraps KYCError entries in one Serializable, JSON-mappable object.
 */
package com.renterio.compliance.domain.models

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYCErrorList(
    val errorList: List<KYCError>
) : Serializable
