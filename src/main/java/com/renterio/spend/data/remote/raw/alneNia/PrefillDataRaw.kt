/*
 * Personal and bank account details read from JSON as nullable strings.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.squareup.moshi.JsonClass

/**
 * Each property defaults to an empty string, which the adapter applies only when its key is absent
 * from the JSON.
 */
@JsonClass(generateAdapter = true)
data class PrefillDataRaw(
    val houseNameNumber: String? = "",
    val bankSortCode: String? = "",
    val telephone: String? = "",
    val postcode: String? = "",
    val lastname: String? = "",
    val firstname: String? = "",
    val email: String? = "",
    val bankAccountNumber: String? = "",
    val bankAccountName: String? = "",
    val dateOfBirth: String? = "",
)
