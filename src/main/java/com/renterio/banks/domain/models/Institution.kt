/*
 * Defines an institution record as an immutable, serializable value whose properties all have
 * defaults, so a JSON reader can build one even when some fields are missing.
 */
package com.renterio.banks.domain.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

const val INSTITUTIONS_TABLE_NAME = "institutions"
/**
 * Moshi reads and writes this class through InstitutionJsonAdapter, which relies on these defaults
 * for any key absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class Institution(
    val country: String = "",
    val requiresConsent: Boolean = true,
    val displayName: String = "",
    val primaryColor: String = "",
    val name: String = "",
    val logo: String = "",
    val secondaryColor: String = "",
    val isOpenBanking: Boolean = false,
    val askForConsent: Boolean = true,
    val supportsFasterPayments: Boolean = false,
    val provider: String = "",
    val status: InstitutionStatus = InstitutionStatus.SUPPORTED,
    val sortCode: String? = null,
    val isVrpSupported: Boolean = false,
    val defaultConsentDuration: Int = 0,
) : Serializable
