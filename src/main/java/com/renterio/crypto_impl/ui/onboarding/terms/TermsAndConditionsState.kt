/*
 * Holds the terms screen state, which starts with the box unticked and the button disabled.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

data class TermsAndConditionsState(
    val areTermsChecked: Boolean = false,
    val cta: TermsAndConditionsView.CtaState = TermsAndConditionsView.CtaState.Disabled
) {
    override fun toString(): String = "State(areTermsChecked=$areTermsChecked, cta=$cta)"
}
