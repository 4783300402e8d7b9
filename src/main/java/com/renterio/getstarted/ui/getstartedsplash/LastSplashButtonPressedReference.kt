package com.renterio.getstarted.ui.getstartedsplash

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

/**
 * The onLastSplashButtonPressed action of the GetStartedSplashViewModel
 */
internal class LastSplashButtonPressedReference(
	private val viewModel: GetStartedSplashViewModel
) : (String) -> Unit {
	/**
	 * The step is marked complete before the navigation event is emitted. The emit runs in
	 * viewModelScope, not in the composition.
	 */
	override fun invoke(deepLinkUrl: String) {
		viewModel.apply {
			// Mark the step as complete.
			setStepAsComplete()

			// Ask the fragment to open the deeplink.
			mutableActions.emitInScope(
				viewModelScope,
				GetStartedSplashAction.Navigation.DeeplinkEvent(deepLinkUrl)
			)
		}
	}
}
