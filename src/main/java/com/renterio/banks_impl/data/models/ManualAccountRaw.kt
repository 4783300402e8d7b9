package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.Institution
import com.renterio.banks.domain.models.ManualLinkedAccount
import app.core2.CurrencyConfig
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManualAccountRaw(
    val account_number: String? = null,
    val bic_swift: String? = null,
    val created_at: String? = null,
    val currency: String? = null,
    val iban: String? = null,
    val id: String? = null,
    val institution: InstitutionRaw? = null,
    val name: String? = null,
    val routing_number: String? = null
) {
    /**
     * Every null field becomes an empty string and a missing institution an empty Institution.
     * Currency comes from CurrencyConfig rather than the parsed currency,
     * and created_at is dropped.
     */
    fun toManualLinkedAccount(): ManualLinkedAccount {
        return ManualLinkedAccount(
            id = id.orEmpty(),
            name = name.orEmpty(),
            accountNumber = account_number.orEmpty(),
            routingNumber = routing_number.orEmpty(),
            bicSwift = bic_swift.orEmpty(),
            currency = CurrencyConfig.currency,
            iban = iban.orEmpty(),
            institution = institution?.toInstitution() ?: Institution(),
        )
    }
}
