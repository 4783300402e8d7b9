/*
 * Holds the intro screen's current page and CTA, starting on BECOME_AN_INVESTOR with NEXT.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

internal data class IntroState(
    val page: IntroView.Page = IntroView.Page.BECOME_AN_INVESTOR,
    val cta: IntroView.Cta = IntroView.Cta.NEXT,
) {
    override fun toString(): String = "State(page=$page, cta=$cta)"
}
