/*
 * Holds bank account setup details. The institution and holder names are required, while IBAN,
 * account number and sort code may be null.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelleRenSourceSetupDetailsRaw(
    val institution_name: String,
    val iban: String?,
    val account_number: String?,
    val sort_code: String?,
    val first_name: String,
    val last_name: String
) {
    companion object
}
