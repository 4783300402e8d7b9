package com.renterio.funds.onboarding.ui.splash

/**
 * Where the splash's buttons lead, sent on the view model's event channel as the fragment reads
 * it: Skip as Ready, as when a screen that the splash opened reports back; See cash ISA as Idle,
 * which opens the ISA's onboarding.
 */
object SplashNavigation {
    val Skip: SplashState = SplashState.SplashStateReady.Instance
    val OpenBriteRen: SplashState = SplashState.SplashStateIdle.Instance
}
