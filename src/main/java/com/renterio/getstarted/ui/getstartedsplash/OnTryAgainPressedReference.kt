package com.renterio.getstarted.ui.getstartedsplash

import kotlinx.coroutines.flow.update

/**
 * The onTryAgainPressed action of the GetStartedSplashViewModel
 */
internal class OnTryAgainPressedReference(
	private val viewModel: GetStartedSplashViewModel
) : () -> Unit {
	override fun invoke() {
		viewModel.apply {
			// Switch to Loading before refetching so the screen leaves its previous state while
			// the request runs.
			uiState.update { DeclarationState.Loading }
			getStepSplashes()
		}
	}
}
