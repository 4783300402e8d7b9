/*
 * ExternalAccountRaw holds account data with every field nullable and turns it into the
 * ExternalAccount model. toExternalAccount gives each missing value a default: false for flags and
 * Amount.empty() for balances. Text goes through toSafeString, and type and status go through the
 * raw enums' fromString and toModel. empty() builds an instance whose fields are all non-null
 * placeholders.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.ExternalAccount
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * Property names stay in snake_case and each defaults to null, so an instance can be built from
 * any subset of fields.
 */
data class ExternalAccountRaw(
    private val id: String? = null,
    private val is_primary: Boolean? = null,
    private val account_number: String? = null,
    private val active: Boolean? = null,
    private val available_balance: AmountRaw? = null,
    private val currency: String? = null,
    private val current_balance: AmountRaw? = null,
    private val name: String? = null,
    private val refreshed_at: String? = null,
    private val routing_number: String? = null,
    private val type: String? = null,
    private val funding_source_status: String? = null,
    private val can_be_funding_source: Boolean? = null,
    private val created_at: String? = null,
    private val bic_swift: String? = null,
    private val iban: String? = null
) {

    /**
     * Arguments are positional, so their order must match ExternalAccount's constructor. For
     * example, type "credit_card" maps to CREDIT_CARD, while a null or unknown type becomes
     * BANK_ACCOUNT. A null funding_source_status becomes NOT_EXISTS, and a null balance becomes
     * Amount.empty().
     */
    fun toExternalAccount(): ExternalAccount =
        ExternalAccount(
            this@ExternalAccountRaw.id.toSafeString(),
            this@ExternalAccountRaw.is_primary ?: false,
            this@ExternalAccountRaw.account_number.toSafeString(),
            this@ExternalAccountRaw.active ?: false,
            this@ExternalAccountRaw.available_balance?.toAmount() ?: Amount.empty(),
            Currencies.fromId(this@ExternalAccountRaw.currency),
            this@ExternalAccountRaw.current_balance?.toAmount() ?: Amount.empty(),
            this@ExternalAccountRaw.name.toSafeString(),
            this@ExternalAccountRaw.refreshed_at.toSafeString(),
            this@ExternalAccountRaw.routing_number.toSafeString(),
            ExternalAccountTypeRaw.fromString(this@ExternalAccountRaw.type).toModel(),
            FundingSourceStatusRaw.fromString(this@ExternalAccountRaw.funding_source_status).toModel(),
            this@ExternalAccountRaw.can_be_funding_source ?: false,
            this@ExternalAccountRaw.created_at.toSafeString(),
            this@ExternalAccountRaw.bic_swift.toSafeString(),
            this@ExternalAccountRaw.iban.toSafeString()
        )

    companion object {

        // Every field gets a non-null value (String.empty(), false or AmountRaw.empty()) instead
        // of the null defaults, so none of the fallback branches in toExternalAccount handle a
        // missing value here.
        fun empty(): ExternalAccountRaw =
            ExternalAccountRaw(
                id = String.empty(),
                is_primary = false,
                account_number = String.empty(),
                active = false,
                available_balance = AmountRaw.empty(),
                currency = String.empty(),
                current_balance = AmountRaw.empty(),
                name = String.empty(),
                refreshed_at = String.empty(),
                routing_number = String.empty(),
                type = String.empty(),
                funding_source_status = String.empty(),
                can_be_funding_source = false,
                created_at = String.empty(),
                bic_swift = String.empty(),
                iban = String.empty()
            )
    }
}
