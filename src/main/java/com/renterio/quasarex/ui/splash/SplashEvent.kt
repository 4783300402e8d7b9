package com.renterio.quasarex.ui.splash

/**
 * Each event is a stateless singleton. No event carries data.
 */
interface SplashEvent {

    object SplashContinue : SplashEvent

    object SplashSkip : SplashEvent

    object SplashRetry : SplashEvent
}
