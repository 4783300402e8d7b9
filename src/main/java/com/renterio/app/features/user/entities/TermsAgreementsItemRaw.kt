/*
 * Holds a raw pair of term type and version. empty() returns one with both set to String.empty().
 */
package com.renterio.app.features.user.entities

import com.renterio.ui.utils.empty

data class TermsAgreementsItemRaw(
    private val term_type: String? = null,
    private val version: String? = null,
) {
    companion object {
        fun empty() = TermsAgreementsItemRaw(
            term_type = String.empty(),
            version = String.empty(),
        )
    }
}
