/*
 * Models which terms text the consent screen shows: a generic default label, or an
 * institution-specific label that can carry the institution's name.
 */
package com.renterio.banks_impl.ui.consent

import app.resources2.StringResourceIds

sealed class ConsentTerms {

    data class Institution(
        val labelRes: Int = StringResourceIds.consentFlow_solnoZaEuTermsDescription,
        val institutionDisplayName: String? = null
    ) : ConsentTerms()

    data class Default(
        val labelRes: Int = StringResourceIds.consentFlow_linkBankOAuthTerms
    ) : ConsentTerms()

    /**
     * Both branches build the same result, so the receiver's fields are dropped. A null name
     * becomes "": toInstitutionTerms(x, null) gives Institution(x, "").
     */
    fun toInstitutionTerms(
        labelRes: Int,
        institutionDisplayName: String?
    ) = when(this) {
        is Institution -> Institution(
            labelRes = labelRes,
            institutionDisplayName = institutionDisplayName ?: ""
        )
        is Default -> Institution(
            labelRes = labelRes,
            institutionDisplayName = institutionDisplayName ?: ""
        )
    }
}
