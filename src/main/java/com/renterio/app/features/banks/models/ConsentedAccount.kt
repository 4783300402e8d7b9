package com.renterio.app.features.banks.models

import com.renterio.utilities.Amount

/**
 * Account to be shown during consent
 */
data class ConsentedAccount(
    val id: String,
    val name: String,
    val accountIdentifier: String,
    val balance: Amount,
    val fundingSourceSetup: FundingSourceSetup,
)
