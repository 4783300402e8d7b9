/*
 * Converts a nullable, snake_case link record into the Link model, replacing each missing field
 * with a default. External accounts and credit cards become one list, and the status and reason
 * strings are parsed through LinkStatusRaw and LinkStatusReasonRaw before being mapped to model
 * enums.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.banks.models.LinkStatus
import com.renterio.app.features.banks.models.LinkStatusReason
import com.renterio.utilities.toSafeString

data class LinkRaw(

    private val consent_expires_at: String? = null,
    private val consent_status: String? = null,
    private val external_accounts: List<ExternalAccountRaw>? = null,
    private val credit_cards: List<ExternalAccountRaw>? = null,
    private val id: String? = null,
    private val institution: InstitutionRaw? = null,
    private val is_primary: Boolean? = null,
    private val needs_ob_upgrade: Boolean? = null,
    private val status: String? = null,
    private val status_reason: String? = null,
    private val ask_for_consent: Boolean? = null

) {
    /**
     * Credit cards are appended after external accounts, so a null list on either side adds
     * nothing. A status that matches no constant becomes ERROR and an unmatched reason becomes OK.
     * askForConsent defaults to true while the other flags default to false.
     */
    fun toLink(): Link {
        return Link(
            consentExpiresAt = consent_expires_at.toSafeString(),
            consentStatus = consent_status.toSafeString(),
            externalAccounts = external_accounts.orEmpty().map { it.toExternalAccount() } + (credit_cards.orEmpty()
                .map { it.toExternalAccount() }),
            id = id.toSafeString(),
            institution = institution?.toInstitution() ?: Institution(),
            isPrimary = is_primary ?: false,
            needsObUpgrade = needs_ob_upgrade ?: false,
            status = LinkStatusRaw.fromString(status.toSafeString()).toModel(),
            statusReason = LinkStatusReasonRaw.fromString(status_reason.toSafeString()).toModel(),
            askForConsent = ask_for_consent ?: true
        )
    }
}
