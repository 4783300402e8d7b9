/*
 * Callback taking a Composer and a changed mask that draws one of two selectors: kind 0 calls
 * providerSelector and any other kind calls accountSelector, both with the same account-type state
 * and click handler.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BriteRenCreationScreenLambda(
    val accountTypeState: UiState<BriteRenTypeView>,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val kind: Int
) :
        Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
            when (kind) {
                0 -> {
                    providerSelector(
                        accountTypeState = accountTypeState,
                        onClick = onClick,
                        composer = composer,
                        changedFlags = updateChangedFlags(changedFlags or 0b0000_0001)
                    )
                }
                else -> {
                    accountSelector(
                        accountTypeState = accountTypeState,
                        onClick = onClick,
                        composer = composer,
                        changedFlags = updateChangedFlags(changedFlags or 0b0000_0001)
                    )
                }
            }

    }
}
