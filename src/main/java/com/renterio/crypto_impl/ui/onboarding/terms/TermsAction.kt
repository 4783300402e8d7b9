package com.renterio.crypto_impl.ui.onboarding.terms

/**
 * Actions for the terms screen. ToNextStep implements this interface from its own file, and the
 * Java TermsAcceptedState too, so it is not sealed (a Java class may not implement a sealed one).
 */
interface TermsAction {
    data class OpenChromeTab(val url: String) : TermsAction
}
