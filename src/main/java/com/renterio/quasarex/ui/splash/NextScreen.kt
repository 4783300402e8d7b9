/*
 * Splash action that carries the SplashType of the screen to show next.
 */
package com.renterio.quasarex.ui.splash

import com.renterio.quasarex.ui.model.SplashType

internal data class NextScreen(val splashType: SplashType) : SplashAction
