package com.renterio.crypto_impl.ui.onboarding.terms

/**
 * Actions for the terms screen. ToNextStep implements this interface from its own file.
 */
sealed interface TermsAction {
    data class OpenChromeTab(val url: String) : TermsAction
}
