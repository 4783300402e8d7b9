/*
 * One Gson-parsed supported-document entry: a country's alpha-2, alpha-3 and English name, plus a
 * three-letter document type code.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection

import com.google.gson.annotations.SerializedName

data class SupportedDocument(
    @SerializedName("country_alpha2") val countryCodeAlpha2: String,
    @SerializedName("country_alpha3") val countryCodeAlpha3: String,
    @SerializedName("country") val countryEnglishName: String,
    @SerializedName("document_type") val documentType: String
)
