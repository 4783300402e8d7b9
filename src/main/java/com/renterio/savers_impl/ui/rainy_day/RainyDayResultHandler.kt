/*
 * Turns the outcome of a saving rule update into state changes and one-shot effects on the given
 * view model. A success stores the returned rule and emits an enabled-changed effect plus a toast.
 * A failure emits only an error effect. In both cases the loading flag is cleared last.
 */
package com.renterio.savers_impl.ui.rainy_day

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers.domain.models.SavingRule
import kotlinx.coroutines.flow.update

// Applies the result of a saving rule update to the screen state and emits the matching effects.
internal class RainyDayResultHandler(
    private val viewModel: RainyDayViewModel
) : (Either<Failure, SavingRule>) -> Unit {
    override fun invoke(result: Either<Failure, SavingRule>) {
        // Enabled is the negation of paused. For example, a rule with paused = true yields
        // EnabledChanged(false) and the CHANGE_TO_DISABLED toast.
        result.onRight(onSuccess = { rule ->
            viewModel.state.update {
                viewModel.state.value.copy(savingRule = RainyDaySavingRule.fromSavingRule(rule))
            }
            viewModel.events.emitInScope(viewModel.viewModelScope, RainyDayEffect.EnabledChanged(enabled = !rule.paused))
            viewModel.events.emitInScope(viewModel.viewModelScope, RainyDayEffect.ToastEffect(
                if (!rule.paused) RainyDayToastAction.CHANGE_TO_ENABLED else RainyDayToastAction.CHANGE_TO_DISABLED
            ))
        })
        result.onLeft { error ->
            viewModel.events.emitInScope(viewModel.viewModelScope, RainyDayEffect.ErrorEffect(errorMessage = error.errorMessageOrNull))
        }
        // Runs after either branch, so setEnabled stops ignoring calls once any result arrives.
        viewModel.state.update {
            it.copy(loading = false)
        }
    }
}
