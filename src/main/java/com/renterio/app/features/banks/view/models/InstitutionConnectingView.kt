/*
 * Holds the logo and logo size dimension resource for the connecting view, built from a domain
 * Institution.
 */
package com.renterio.app.features.banks.view.models

import androidx.annotation.DimenRes
import com.renterio.app.R
import com.renterio.app.features.banks.models.Institution
import com.renterio.utilities.prependHttps

data class InstitutionConnectingView(
    val logo: String,
    @DimenRes val logoSize: Int = R.dimen.dim_64
) {
    companion object {
        /**
         * Runs the institution logo through prependHttps and passes the same 64 dimension as the
         * default.
         */
        fun fromDomain(institution: Institution) = InstitutionConnectingView(
            logo = institution.logo.prependHttps(),
            logoSize = R.dimen.dim_64
        )
    }
}
