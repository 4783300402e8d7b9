/*
 * Lists the states of creating interest terms: idle, loading, empty, failure with a message
 * resource that defaults to try-again-later, and success carrying the terms text.
 */
package com.renterio.pockets.ui.interest

import androidx.annotation.StringRes
import app.resources2.AppStrings

sealed class TermsCreationState {
    object Idle : TermsCreationState()
    object Loading : TermsCreationState()
    object Empty : TermsCreationState()
    data class Failure(@StringRes val messageRes: Int = AppStrings.tryAgainLaterKey) :
        TermsCreationState()

    data class SuccessfulCreation(val interestTerms: String = "") : TermsCreationState()
}
