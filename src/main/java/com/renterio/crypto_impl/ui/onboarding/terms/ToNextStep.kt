/*
 * An action that moves onward using the given router instructions.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions

data class ToNextStep(val instructions: RouterInstructions) : TermsAction
