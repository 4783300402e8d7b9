/*
 * Holds a labelled value with an optional expiration date, mapped by Moshi and Java-serializable.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalIdentifier(
    val label: String,
    val canExpire: Boolean,
    val expirationDate: String?,
    val value: String?
) : Serializable
