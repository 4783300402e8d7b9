/*
 * Holds a link as its JSON gives it, with snake_case names and every property optional, and toLink
 * turns it into the domain Link, filling in defaults wherever a value is missing.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.Institution
import com.renterio.banks.domain.models.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkRaw(
    internal val consent_expires_at: String? = null,
    internal val consent_status: String? = null,
    internal val external_accounts: List<ExternalAccountRaw>? = null,
    internal val credit_cards: List<ExternalAccountRaw>? = null,
    internal val id: String? = null,
    internal val institution: InstitutionRaw? = null,
    internal val is_primary: Boolean? = null,
    internal val needs_ob_upgrade: Boolean? = null,
    internal val status: String? = null,
    internal val status_reason: String? = null,
    internal val ask_for_consent: Boolean? = null,
) {
    fun toLink(): Link {
        val consentExpiresAt = this.consent_expires_at ?: ""
        val consentStatus = this.consent_status ?: ""
        // Each raw account is converted with toExternalAccount, and a missing list becomes empty,
        // so no null list reaches the domain model.
        val externalAccounts = (this.external_accounts ?: emptyList()).map { it.toExternalAccount() }
        val creditCards = (this.credit_cards ?: emptyList()).map { it.toExternalAccount() }
        // Credit cards come first: two cards and three accounts give a list of five with the cards
        // at indices 0 and 1.
        val accounts = creditCards + externalAccounts
        val id = this.id ?: ""
        val institution = this.institution?.toInstitution()
            ?: Institution()
        val isPrimary = this.is_primary ?: false
        val needsUpgrade = this.needs_ob_upgrade ?: false
        // Missing status texts are passed to fromString as empty strings rather than null.
        val status = LinkStatusRaw.fromString(this.status ?: "").toModel()
        val statusReason = LinkStatusReasonRaw.fromString(this.status_reason ?: "").toModel()
        // Unlike the other booleans, which default to false, a missing ask_for_consent defaults to
        // true.
        val ask = this.ask_for_consent ?: true
        return Link(
            consentExpiresAt,
            consentStatus,
            accounts,
            id,
            institution,
            isPrimary,
            needsUpgrade,
            status,
            statusReason,
            ask
        )
    }
}
