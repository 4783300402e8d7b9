package com.renterio.app.features.banks.models

/**
 * Institution / Error to be shown during consent
 */
data class ConsentedInstitution(
    val institutionName: String,
    val institutionLogo: String,
    val type: FSType = FSType.DIRECT_DEBIT,
    val accounts: List<ConsentedAccount>? = emptyList(),
    val error: ConsentedError? = null,
)
