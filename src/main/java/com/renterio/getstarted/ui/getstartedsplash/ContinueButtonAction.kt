/*
 * Reports the current page index on every click, then either passes a non-null deeplink to the
 * last-button callback or launches a coroutine that scrolls the pager one page forward.
 */
package com.renterio.getstarted.ui.getstartedsplash

import pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Handles continue button click action **/
class ContinueButtonAction(
    private val deeplink: String?,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val onLastSplashButtonPressed: (String) -> Unit,
    private val onSplashButtonPressedEvent: (Int) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onSplashButtonPressedEvent(pagerState.currentPage)
        deeplink?.let {
            onLastSplashButtonPressed(it)
            // Returning here skips the page scroll whenever a deeplink exists.
            return
        }
        scope.launch { onSplashButtonClick(pagerState) }
    }
}
