/*
 * Load state for the interest terms text: loading, failure, or success with the terms, which
 * default to empty.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.utilities.empty

sealed class TermsViewState {
    object Loading : TermsViewState()
    object Failure : TermsViewState()
    data class Success(val interestTerms: String = String.empty()) : TermsViewState()
}
