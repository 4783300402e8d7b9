/*
 * Renders one of four composables, all given the same enabled flag and callback, picked by
 * caseIndex each time it is invoked.
 */
package com.renterio.investments.onBoarding.ui.intro

import androidx.compose.runtime.Composable
import app.melvotix.ContinueButton
import com.renterio.spend.ui.screens.balances.ActionBar
import login.emailLoginButton

// Draws one of several flag-and-callback composables, chosen by caseIndex
class IntroActionLambda(
    private val enabled: Boolean,
    private val callback: () -> Unit,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        // A caseIndex of 0 draws TermsAcceptance, 1 draws ActionBar and 2 draws ContinueButton;
        // any other value, such as 7 or -1, falls through to emailLoginButton.
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    emailLoginButton(enabled, callback)
                } else {
                    ContinueButton(enabled, callback)
                }
            } else {
                ActionBar(enabled, callback)
            }
        } else {
            TermsAcceptance(enabled, callback)
        }
    }
}
