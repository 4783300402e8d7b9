/*
 * Turns a failure into an error-message effect and sends it on the view model's event channel
 * within the view model's own coroutine scope.
 */
package com.renterio.funds.onboarding.ui.upsell

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.sendInScope

internal class OnFailureCallback(
    private val viewModel: UpsellViewModel,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.eventChannel.sendInScope(
            viewModel.viewModelScope,
            UpsellEffect.ShowMessageError(failure.errorMessageOrNull),
        )
    }
}
