/*
 * Copies an Institution's primary and secondary colours, logo and display name, field for field in
 * constructor order, into a plain view value through the companion's fromInstitution.
 */
package com.renterio.app.features.linkedaccount.view.model

import com.renterio.app.features.banks.models.Institution

data class InstitutionView(
    val primaryColor: String,
    val secondaryColor: String,
    val logo: String,
    val displayName: String
) {
    companion object {
        fun fromInstitution(institution: Institution) =
            InstitutionView(
                institution.primaryColor,
                institution.secondaryColor,
                institution.logo,
                institution.displayName
            )
    }
}
