/*
 * Flattens an Institution into the four display fields a view needs.
 */
package com.renterio.app.features.linkedaccount.ui.model

import com.renterio.banks.domain.models.Institution

data class InstitutionView(
    val primaryColor: String,
    val secondaryColor: String,
    val logo: String,
    val displayName: String
) {
    companion object {
        /**
         * Copies the two colours, the logo and the display name one to one, with no conversion or
         * defaulting.
         */
        fun fromInstitution(institution: Institution): InstitutionView {
            return InstitutionView(
                primaryColor = institution.primaryColor,
                secondaryColor = institution.secondaryColor,
                logo = institution.logo,
                displayName = institution.displayName
            )
        }
    }
}
