/*
 * Holds one account as parsed from JSON with snake_case keys and turns it into a ConsentedAccount,
 * replacing missing or null values.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.ConsentedAccount
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentedAccountRaw(
    val id: String? = "",
    val name: String? = "",
    val account_identifier: String? = "",
    val balance: AmountRaw? = AmountRaw.empty(),
    val funding_source_setup: String? = ""
) {

    /**
     * Null strings become empty and a null balance becomes Amount(). funding_source_setup goes
     * through FundingSourceSetupRaw.fromString even when it is null.
     */
    fun toDomain(): ConsentedAccount {
        return ConsentedAccount(
            id = id.orEmpty(),
            name = name.orEmpty(),
            accountIdentifier = account_identifier.orEmpty(),
            balance = balance?.toAmount() ?: Amount(),
            fundingSourceSetup = FundingSourceSetupRaw.fromString(funding_source_setup).toDomain()
        )
    }
}
