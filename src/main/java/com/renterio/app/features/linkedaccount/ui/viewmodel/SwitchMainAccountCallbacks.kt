/*
 * Handles the Either from switching the main account for SwitchMainAccountViewModel. Selector 0
 * wires new instances to onRight (selector 1, success message) and onLeft (selector 2, failure
 * message). It then registers SwitchMainAccountReadyAction through andThen to put the state back
 * to Ready.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.renterio.app.features.linkedaccount.ui.model.SwitchMainAccountView
import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope

// One callback class for several view model callbacks, chosen by selector.
internal class SwitchMainAccountCallbacks(
    private val viewModel: SwitchMainAccountViewModel,
    private val selector: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val either = value as Either<*, *>
                either.onRight(SwitchMainAccountCallbacks(viewModel, 1))
                either.onLeft(SwitchMainAccountCallbacks(viewModel, 2))
                either.andThen(SwitchMainAccountReadyAction(viewModel))
            }
            1 -> {
                // Effects are emitted in viewModelScope, so emission stops if that scope is
                // cancelled along with the view model.
                viewModel.effectChannel.emitInScope(
                    viewModel.viewModelScope,
                    SwitchMainAccountView.Effect.ShowSuccessMessage
                )
            }
            else -> {
                // Reached for every selector except 0 and 1; the passed value is ignored.
                viewModel.effectChannel.emitInScope(
                    viewModel.viewModelScope,
                    SwitchMainAccountView.Effect.ShowFailureMessage
                )
            }
        }
    }
}
