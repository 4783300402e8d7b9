/*
 * Institution details of a transaction. The JsonClass annotation lets Moshi find
 * SpendTransactionInstitutionJsonAdapter by name.
 */
package com.renterio.spend.domain.models.spendTracker

import com.renterio.banks.domain.models.ExternalAccountType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendTransactionInstitution(
    val name: String,
    val logo: String,
    val type: ExternalAccountType
)
