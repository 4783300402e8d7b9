/*
 * Wraps one of four composables, each taking a Boolean and a callback, as one lambda object; case
 * picks which one, and flag is passed unchanged.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.runtime.Composable
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.home.ui.privacy.PrivacySwitchRow
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.AcceptDisclaimer
import com.renterio.pockets.ui.details.briteRen.TransferOptionRow

// Shared restart lambda; [case] selects which composable is invoked again.
class DispatchLambda(private val case: Int, private val flag: Boolean, private val arg: Any): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The casts cannot check the callback's parameter type, so a wrong callback passes the
        // cast and fails only when it is called; every case past 2 reaches TransferOptionRow.
        when(case) {
            0 -> ExplainerOpenButton(flag, arg as ((BriteRenExplainerEvent) -> Unit))
            1 -> PrivacySwitchRow(flag, arg as ((Boolean) -> Unit) )
            2 -> AcceptDisclaimer(flag, arg as ((Boolean) -> Unit))
            else -> TransferOptionRow(flag, arg as ((BriteRenExplainerEvent) -> Unit))
        }
    }
}
