package com.renterio.funds.onboarding.ui.splash

// Forwards one of the splash screen's events to onEvent, picked by index.
class OnEventInvoker(private val onEvent: (SplashEvent) -> Unit, private val index: Int) : () -> Unit {
    /**
     * 0 is Skip and 1 is Continue; any other index, negative included, gives Start.
     */
    override operator fun invoke() = when (index) {
        0 -> onEvent(SplashEvent.SplashEventSkip.Instance)
        1 -> onEvent(SplashEvent.SplashEventContinue.Instance)
        else -> onEvent(SplashEvent.SplashEventStart.Instance)
    }
}
