package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.ConsentedAccount
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class ConsentedAccountRaw(
    val id: String? = String.empty(),
    val name: String? = String.empty(),
    val account_identifier: String? = String.empty(),
    val balance: AmountRaw? = AmountRaw(),
    val funding_source_setup: String? = String.empty(),
) {
    /**
     * A null balance becomes a default Amount(), while a non-null one is converted by
     * AmountRaw.toAmount.
     */
    fun toDomain(): ConsentedAccount =
        ConsentedAccount(
            id.toSafeString(),
            name.toSafeString(),
            account_identifier.toSafeString(),
            balance?.toAmount() ?: Amount(),
            FundingSourceSetupRaw.fromString(funding_source_setup).toDomain()
        )
}
