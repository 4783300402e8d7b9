/*
 * Link holds a bank link's consent, status, institution and external accounts, and derives display
 * and balance values from them. Account-based values come from the first account flagged primary.
 * Converters turns the account list, the institution and both status enums into JSON strings and
 * back with Gson, making a new Gson instance on every call.
 */
package com.renterio.app.features.banks.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import java.io.Serializable

data class Link(
    val consentExpiresAt: String = String.empty(),
    val consentStatus: String = String.empty(),
    val externalAccounts: List<ExternalAccount> = emptyList(),
    val id: String = String.empty(),
    val institution: Institution = Institution(),
    val isPrimary: Boolean = false,
    val needsObUpgrade: Boolean = false,
    val status: LinkStatus = LinkStatus.OK,
    val statusReason: LinkStatusReason = LinkStatusReason.OK,
    val askForConsent: Boolean = true
) : Serializable {

    /**
     * Set once at construction from institution; it is not a constructor parameter, so equals,
     * hashCode and toString ignore it.
     */
    val supportsFasterPayments = institution.supportsFasterPayments

    /**
     * Null when no account is primary; if several are, the first in list order wins.
     */
    private val primaryExternalAccount: ExternalAccount? get() = externalAccounts.firstOrNull { it.isPrimary }

    /**
     * Falls back to a default Amount() when there is no primary account.
     */
    val availableBalance: Amount get() = primaryExternalAccount?.availableBalance ?: Amount()

    val logo get() = institution.logo
    val institutionDisplayName get() = institution.displayName
    val institutionName get() = institution.name
    val primaryColor get() = institution.primaryColor

    /**
     * False when no account is primary, because null never equals ACTIVE.
     */
    fun hasDirectDebitMandate() =
        externalAccounts.firstOrNull { it.isPrimary }?.fundingSourceStatus == FundingSourceStatus.ACTIVE

    class Converters {
        /**
         * The anonymous TypeToken subclass keeps the List element type, which erasure would
         * otherwise lose.
         */
        fun convertToExternalAccountList(value: String): List<ExternalAccount> = Gson().fromJson(value, object : TypeToken<List<ExternalAccount>>() {}.type)

        fun convertFromExternalAccountList(externalAccount: List<ExternalAccount>): String = Gson().toJson(externalAccount)

        fun convertToInstitution(value: String): Institution = Gson().fromJson(value, object : TypeToken<Institution>() {}.type)

        fun convertFromInstitution(institution: Institution): String = Gson().toJson(institution)


        fun convertToLinkStatus(value: String): LinkStatus = Gson().fromJson(value, object : TypeToken<LinkStatus>() {}.type)

        fun convertFromLinkStatus(linkStatus: LinkStatus): String = Gson().toJson(linkStatus)

        fun convertToLinkStatusReason(value: String): LinkStatusReason = Gson().fromJson(value, object : TypeToken<LinkStatusReason>() {}.type)

        fun convertFromLinkStatusReason(linkStatusReason: LinkStatusReason): String = Gson().toJson(linkStatusReason)
    }
}
