/*
 * Bank transfer details as read from JSON under snake_case keys: holder and bank names, the
 * beneficiary and bank addresses, and the beneficiary identifier, all non-null.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankTransferDetailsRaw(

    @Json(name = "account_holder_name")
    val accountHolderName: String,

    @Json(name = "beneficiary_address")
    val beneficiaryAddress: AddressRaw,

    @Json(name = "bank_address")
    val bankAddress: AddressRaw,

    @Json(name = "bank_name")
    val bankName: String,

    @Json(name = "beneficiary_identifier")
    val beneficiaryIdentifier: IdentifierRaw
)
