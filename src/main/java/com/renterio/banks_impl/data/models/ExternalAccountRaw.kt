/*
 * Holds an external bank account exactly as it comes from JSON, then turns it into the domain
 * ExternalAccount. Every property is nullable and defaults to null, so a payload may leave out any
 * key. toExternalAccount fills each missing value with a fixed default. empty() builds an instance
 * with no nulls.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.ExternalAccount
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass

/**
 * The snake_case property names have no renaming annotation, so each one matches the JSON key with
 * the same spelling.
 */
@JsonClass(generateAdapter = true)
data class ExternalAccountRaw(
    internal val id: String? = null,
    internal val is_primary: Boolean? = null,
    internal val account_number: String? = null,
    internal val active: Boolean? = null,
    internal val available_balance: AmountRaw? = null,
    internal val currency: String? = null,
    internal val current_balance: AmountRaw? = null,
    internal val name: String? = null,
    internal val refreshed_at: String? = null,
    internal val routing_number: String? = null,
    internal val type: String? = null,
    internal val funding_source_status: String? = null,
    internal val can_be_funding_source: Boolean? = null,
    internal val created_at: String? = null,
    internal val bic_swift: String? = null,
    internal val iban: String? = null
) {

    /**
     * Null strings become "", null flags become false and null balances become
     * Amount.defaultAmount(). Currency, type and funding status go raw, null included, to their
     * own parsers. For example, a payload holding only id "a1" gives id "a1", isPrimary false and
     * accountNumber "".
     */
    fun toExternalAccount(): ExternalAccount {
        return ExternalAccount(
            id = id ?: "",
            isPrimary = is_primary ?: false,
            accountNumber = account_number ?: "",
            isActive = active ?: false,
            availableBalance = available_balance?.toAmount() ?: Amount.defaultAmount(),
            currency = Currencies.fromId(currency),
            currentBalance = current_balance?.toAmount() ?: Amount.defaultAmount(),
            name = name ?: "",
            refreshedAt = refreshed_at ?: "",
            routingNumber = routing_number ?: "",
            type = ExternalAccountTypeRaw.fromString(type).toModel(),
            fundingSourceStatus = FundingSourceStatusRaw.fromString(funding_source_status).toModel(),
            canBeFundingSource = can_be_funding_source ?: false,
            createdAt = created_at ?: "",
            bicSwift = bic_swift ?: "",
            iban = iban ?: ""
        )
    }

    /**
     * empty() sets currency, type and funding_source_status to "", not null, so mapping it hands
     * those parsers an empty string rather than null.
     */
    companion object {
        // All strings empty, all flags false, both balances set to the empty raw amount
        fun empty() = ExternalAccountRaw(
            id = String(),
            is_primary = false,
            account_number = String(),
            active = false,
            available_balance = AmountRaw.empty(),
            currency = String(),
            current_balance = AmountRaw.empty(),
            name = String(),
            refreshed_at = String(),
            routing_number = String(),
            type = String(),
            funding_source_status = String(),
            can_be_funding_source = false,
            created_at = String(),
            bic_swift = String(),
            iban = String()
        )
    }
}
