/*
 * States the splash screen can render. Only the two PIN-success states carry data, a name string;
 * the other four are stateless singletons.
 */
package com.renterio.app.features.intro.models

sealed class SplashScreenViewStatus {
    data class ShowPinLogin(val name: String) : SplashScreenViewStatus()
    object ShowFingerprint : SplashScreenViewStatus()
    object Loading : SplashScreenViewStatus()
    object UserLoggedInFailed : SplashScreenViewStatus()
    object ShowWrongPin : SplashScreenViewStatus()
    data class ShowCorrectPin(val name: String) : SplashScreenViewStatus()
}
