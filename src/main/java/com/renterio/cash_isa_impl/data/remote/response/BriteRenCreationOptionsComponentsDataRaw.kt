/*
 * Holds creation options: account types, provider option strings and the declaration link, mapped
 * from snake_case JSON keys that include the spelling tranfer_in_declaration_link.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenCreationOptionsComponentsDataRaw(
    @Json(name = "briteren_account_types")
    val briteRenAccountTypes: List<BriteRenAccountTypeRaw>,
    @Json(name = "briteren_provider_options")
    val briteRenProviders: List<String>,
    @Json(name = "tranfer_in_declaration_link")
    val transferInDeclarationLink: String
)
