/*
 * Holds a bank institution record whose fields may all be missing, and turns it into the non-null
 * Institution model. Each String goes through toSafeString and each missing Boolean gets a fixed
 * default. The model's logo is built by joining logo_path and logo. empty() gives an instance
 * whose flags match those defaults.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.Institution
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * Every property is nullable and defaults to null, so any subset may be absent; all are private,
 * so toInstitution is the only way to read them.
 */
data class InstitutionRaw(
    private val country: String? = null,
    private val requires_consent: Boolean? = null,
    private val display_name: String? = null,
    private val primary_color: String? = null,
    private val name: String? = null,
    private val logo: String? = null,
    private val logo_path: String? = null,
    private val secondary_color: String? = null,
    private val is_open_banking: Boolean? = null,
    private val ask_for_consent: Boolean? = null,
    private val faster_payments_supported: Boolean? = null,
) {
    /**
     * Arguments are positional and must follow Institution's constructor order; swapping
     * same-typed ones such as display_name and name would compile silently. ask_for_consent alone
     * falls back to true.
     */
    fun toInstitution(): Institution = Institution(
        country.toSafeString(),
        requires_consent ?: false,
        display_name.toSafeString(),
        primary_color.toSafeString(),
        name.toSafeString(),
        logo_path.toSafeString() + logo.toSafeString(),
        secondary_color.toSafeString(),
        is_open_banking ?: false,
        ask_for_consent ?: true,
        faster_payments_supported ?: false,
    )

    companion object {
        // The Booleans here equal toInstitution's fallbacks, so converting this gives the same
        // flags as converting an all-null instance.
        fun empty(): InstitutionRaw = InstitutionRaw(
            country = String.empty(),
            requires_consent = false,
            display_name = String.empty(),
            primary_color = String.empty(),
            name = String.empty(),
            logo = String.empty(),
            logo_path = String.empty(),
            secondary_color = String.empty(),
            is_open_banking = false,
            ask_for_consent = true,
            faster_payments_supported = false,
        )
    }
}
