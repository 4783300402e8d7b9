/*
 * Holds an institution's name, logo URL and transfer method, each defaulting to an empty string.
 */
package com.renterio.app.features.banks.entities

data class SimpleInstitutionRaw(
    val name: String?="",
    val logo_url: String? ="",
    val transfer_method: String? =""
)
