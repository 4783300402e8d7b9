/*
 * Re-runs one of two explainer sections that need only the explainer state: kind 0 draws the
 * deposit limits and any other kind draws the rates section. The captured mask gets its lowest bit
 * set before the call, and the incoming flags are ignored.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerState

// Recomposition callback for the explainer sections that only take the state; [kind] picks the section.
class ExplainerStateLambda(
    val state: BriteRenExplainerState,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // kind is not range-checked, so 1, 2 or -1 all draw the rates section.
        when (kind) {
            0 -> {
                val state = this.state
                ExplainerDepositLimits(state, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                val state = this.state
                ExplainerRatesSection(state, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
