/*
 * Converts a bank institution record into the Institution model the same way InstitutionRaw does.
 * It differs in taking the logo as one value passed through prependHttps rather than a path joined
 * to a name.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.Institution
import com.renterio.utilities.empty
import com.renterio.utilities.prependHttps
import com.renterio.utilities.toSafeString

/**
 * Defaults are non-null, yet the types stay nullable, so an explicit null still reaches
 * toInstitution and is caught by the ?: and toSafeString fallbacks.
 */
data class LinkInstitutionRaw(
    private val country: String? = String.empty(),
    private val requires_consent: Boolean? = false,
    private val display_name: String? = String.empty(),
    private val primary_color: String? = String.empty(),
    private val name: String? = String.empty(),
    private val logo: String? = String.empty(),
    private val secondary_color: String? = String.empty(),
    private val is_open_banking: Boolean? = false,
    private val ask_for_consent: Boolean? = true,
    private val faster_payments_supported: Boolean? = false,
) {
    /**
     * Positional arguments must match Institution's constructor order.
     */
    fun toInstitution(): Institution = Institution(
        country.toSafeString(),
        requires_consent ?: false,
        display_name.toSafeString(),
        primary_color.toSafeString(),
        name.toSafeString(),
        logo.toSafeString().prependHttps(),
        secondary_color.toSafeString(),
        is_open_banking ?: false,
        ask_for_consent ?: true,
        faster_payments_supported ?: false,
    )
}
