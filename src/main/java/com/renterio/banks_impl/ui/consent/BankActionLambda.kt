/*
 * Composable function object that draws one of two top bars, chosen by kind: 0 draws
 * ConsentAppBar, and any other value draws SupportedBanksTopBar, each given spacing and callback.
 */
package com.renterio.banks_impl.ui.consent

import androidx.compose.runtime.Composable
import com.renterio.vrp_impl.ui.supportedBanks.SupportedBanksTopBar

class BankActionLambda(
    private val spacing: Float,
    private val callback: (Any?) -> Unit,
    private val changedFlags: Int,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (this.kind) {
            0 -> ConsentAppBar(spacing, callback)
            else -> SupportedBanksTopBar(spacing, callback)
        }
    }
}
