package com.renterio.getstarted.ui.getstartedsplash

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The onLastSplashButtonPressed action of the GetStartedSplashViewModel
 */
internal class LastSplashButtonPressedReference(
	private val viewModel: GetStartedSplashViewModel
) : (String) -> Unit {
	/**
	 * The step is marked complete before the navigation event is emitted. Both run in
	 * viewModelScope, not in the composition.
	 */
	override fun invoke(deepLinkUrl: String) {
		viewModel.apply {
			viewModelScope.launch {
				// Mark the step as complete.
				setStepAsComplete()

				// Ask the fragment to open the deeplink.
				events.emit(SplashNavigation.NavigationEvent.NextStep(deepLinkUrl))
			}
		}
	}
}
