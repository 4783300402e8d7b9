/*
 * Lays out the splash screen in a constraint scope. It creates one reference for the pager and one
 * for the continue button. The button gets the current page's cta and deeplink, and the pager gets
 * the button's reference so it can be placed relative to it.
 */
package com.renterio.getstarted.ui.getstartedsplash

import constraintlayout.ConstraintRef
import pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

@Composable
fun GetStartedSplashReadyScreenConstraintLayout2(
    scope: ConstraintRef,
    onHelpersChanged: () -> Unit,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    currentSplashPage: SplashPageItem,
    onLastSplashButtonPressed: (String) -> Unit,
    onSplashButtonPressedEvent: (Int) -> Unit,
    onPageSelected: (Int) -> Unit
) {
    // Cleared first so the references created next replace those from the previous composition.
    scope.reset()
    val (pager, continueButton) = scope.createRefs()
    GetStartedSplashContinueButton(
        scope = scope,
        button = continueButton,
        coroutineScope = coroutineScope,
        pagerState = pagerState,
        cta = currentSplashPage.cta,
        deeplink = currentSplashPage.deeplink,
        onLastSplashButtonPressed = onLastSplashButtonPressed,
        onSplashButtonPressedEvent = onSplashButtonPressedEvent,
    )
    // Composed after the button so that continueButton already has its constraints when the pager
    // refers to it.
    GetStartedSplashPager(
        scope = scope,
        pager = pager,
        button = continueButton,
        pagerState = pagerState,
        currentSplashPage = currentSplashPage,
        onPageSelected = onPageSelected
    )
}
