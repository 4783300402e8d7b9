/*
 * Resets the switch-main-account state to Ready when invoked; if it is already Ready, state
 * collectors see no new emission.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import com.renterio.app.features.linkedaccount.ui.model.SwitchMainAccountView

internal class SwitchMainAccountReadyAction(private val viewModel: SwitchMainAccountViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.stateHolder.value = SwitchMainAccountView.State.Ready
    }
}
