/*
 * Converts a raw consented institution, its accounts and its optional meta into a
 * ConsentedInstitution.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.ConsentedInstitution
import com.renterio.utilities.toSafeString

data class ConsentedInstitutionRaw(
    val institution: SimpleInstitutionRaw? = SimpleInstitutionRaw(),
    val accounts: List<ConsentedAccountRaw>? = emptyList(),
    val meta: ConsentedMetaRaw? = null
) {
    /**
     * Safe calls let a null institution still produce values, null accounts become an empty list,
     * and a null meta gives a null error rather than GENERIC.
     */
    fun toDomain(): ConsentedInstitution =
        ConsentedInstitution(
            institution?.name.toSafeString(),
            institution?.logo_url.toSafeString(),
            FSTypeRaw.fromString(institution?.transfer_method).toDomain(),
            accounts.orEmpty().map { it.toDomain() },
            meta?.toDomain()
        )
}
