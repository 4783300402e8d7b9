/*
 * Moshi parses institution JSON into the nullable fields of InstitutionRaw, and toInstitution
 * turns them into the domain Institution, giving each missing value a fixed default. empty()
 * builds a placeholder whose mapped Institution is the same as one mapped from a record with every
 * field absent.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.Institution
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter is nullable with a null default, so the generated adapter accepts objects that
 * leave out any key.
 */
@JsonClass(generateAdapter = true)
data class InstitutionRaw(
    @param:Json(name = "country") internal val country: String? = null,
    @param:Json(name = "requires_consent") internal val requiresConsent: Boolean? = null,
    @param:Json(name = "display_name") internal val displayName: String? = null,
    @param:Json(name = "primary_color") internal val primaryColor: String? = null,
    @param:Json(name = "name") internal val name: String? = null,
    @param:Json(name = "logo") internal val logo: String? = null,
    @param:Json(name = "logo_path") internal val logoPath: String? = null,
    @param:Json(name = "secondary_color") internal val secondaryColor: String? = null,
    @param:Json(name = "is_open_banking") internal val isOpenBanking: Boolean? = null,
    @param:Json(name = "ask_for_consent") internal val askForConsent: Boolean? = null,
    @param:Json(name = "faster_payments_supported") internal val fasterPaymentsSupported: Boolean? = null,
    @param:Json(name = "provider") internal val provider: String? = null,
    @param:Json(name = "status") internal val status: String? = null,
    @param:Json(name = "sort_code") internal val sortCode: String? = null,
    @param:Json(name = "vrp_supported") internal val vrpSupported: Boolean? = null,
    @param:Json(name = "default_consent_duration") internal val defaultConsentDuration: Int? = null,
) {
    companion object {
        fun empty(): InstitutionRaw {
            // Named and positional arguments can be mixed here only because each named one sits in
            // its own declared position. askForConsent is the only Boolean set to true, which
            // matches the default toInstitution gives a missing value.
            return InstitutionRaw(country = "", false, "", "", "", "", "", "", false, true, false, "", "", sortCode = null, vrpSupported = false, 0)
        }
    }

    /**
     * Null Booleans become false except askForConsent. Strings become empty and the duration
     * becomes 0, while sortCode stays nullable. For the logo, logoPath "img/" with a null logo
     * gives "img/".
     */
    fun toInstitution() = Institution(
        country = country.orEmpty(),
        requiresConsent = requiresConsent == true,
        displayName = displayName.orEmpty(),
        primaryColor = primaryColor.orEmpty(),
        name = name.orEmpty(),
        // The logo is the logo path followed by the logo name
        logo = logoPath.orEmpty() + logo.orEmpty(),
        secondaryColor = secondaryColor.orEmpty(),
        isOpenBanking = isOpenBanking == true,
        // A missing value means consent is asked for
        askForConsent = askForConsent != false,
        supportsFasterPayments = fasterPaymentsSupported == true,
        provider = provider.orEmpty(),
        status = InstitutionStatusRaw.fromString(status.orEmpty()).toModel(),
        sortCode = sortCode,
        isVrpSupported = vrpSupported == true,
        defaultConsentDuration = defaultConsentDuration ?: 0,
    )
}
