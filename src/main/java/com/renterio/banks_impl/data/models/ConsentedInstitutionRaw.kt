/*
 * Holds one consented institution as read from JSON and maps it to the domain
 * ConsentedInstitution.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.ConsentedInstitution
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConsentedInstitutionRaw(
    val institution: SimpleInstitutionRaw? = SimpleInstitutionRaw(),
    val accounts: List<ConsentedAccountRaw>? = emptyList(),
    val meta: ConsentedMetaRaw? = null,
    val syncing: Boolean = false,
) {
    /**
     * A null institution gives an empty name and logo and a duration of 0; null accounts give an
     * empty list, and a null meta gives no error.
     */
    fun toDomain(): ConsentedInstitution = ConsentedInstitution(
        institutionName = this.institution?.displayName.orEmpty(),
        institutionLogo = this.institution?.logo.orEmpty(),
        type = FSTypeRaw.fromString(this.institution?.transferMethod).toDomain(),
        accounts = this.accounts.orEmpty().map { it.toDomain() },
        error = this.meta?.toDomain(),
        syncing = this.syncing,
        defaultConsentDuration = this.institution?.defaultConsentDuration ?: 0,
    )
}
