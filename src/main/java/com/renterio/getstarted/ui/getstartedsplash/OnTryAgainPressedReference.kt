/*
 * Retry action for the splash screen: it sets the state to Loading first so the screen shows
 * progress, then reloads the splashes in viewModelScope.
 */
package com.renterio.getstarted.ui.getstartedsplash

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The onTryAgainPressed action of the GetStartedSplashViewModel
 */
internal class OnTryAgainPressedReference(
	private val viewModel: GetStartedSplashViewModel
) : () -> Unit {
	override fun invoke() {
		viewModel.apply {
			mutableState.update { SplashState.Loading }
			viewModelScope.launch { getStepSplashes() }
		}
	}
}
