/*
 * Immutable bank link record that Moshi builds from JSON, with a default for every field so a
 * partial payload still yields an object; supportsFasterPayments is copied from institution when
 * the object is built.
 */
package com.renterio.banks.domain.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Link(
    val consentExpiresAt: String = "",
    val consentStatus: String = "",
    val externalAccounts: List<ExternalAccount> = listOf(),
    val id: String = "",
    val institution: Institution = Institution(),
    val isPrimary: Boolean = false,
    val needsObUpgrade: Boolean = false,
    val status: LinkStatus = LinkStatus.OK,
    val statusReason: LinkStatusReason = LinkStatusReason.OK,
    val askForConsent: Boolean = true
) : Serializable {
    val supportsFasterPayments: Boolean = institution.supportsFasterPayments
}
