package com.renterio.security.ui

import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.security.ui.ActionAuthorizationEffect.ErrorEffect
import com.renterio.security.ui.ActionAuthorizationState.ShowPinAuthState
import retry.toRetryPair

class OnPinEnteredTask(private val viewModel: ActionAuthorizationViewModel, private val pinEntered: String) {
	suspend fun invokeSuspend() {
		// Right and left are handled separately, and only the one matching the result runs.
		viewModel.pinRepository.removeBeneficiary(pinEntered).also { result ->
			result.onRight { showLoading(viewModel, it) }
			result.onLeft { handleFailure(viewModel, it) }
		}
	}

	companion object {
		@JvmStatic
		fun showLoading(viewModel: ActionAuthorizationViewModel, unit: Unit) {
			// On success, BackEvent(true) is posted.
			viewModel.effects.value = BackEvent(true)
		}

		@JvmStatic
		fun handleFailure(viewModel: ActionAuthorizationViewModel, failure: Failure) {
			// Every failure clears the entered PIN, even when no error is shown. The other fields keep
			// their defaults, which stops the loading animation.
			viewModel.viewState.value = ShowPinAuthState(pinState = PinState.RESET)
			when (failure) {
				is Failure.TooManyRequests -> {
					val (first, second) = failure.toRetryPair()
					ErrorEffect.TooManyRequests(first, second).apply {
						// postValue delivers later, so the PIN reset above reaches observers before
						// this error does.
						viewModel.effects.postValue(this)
					}
				}

				else -> {
				}
			}
		}
	}
}
