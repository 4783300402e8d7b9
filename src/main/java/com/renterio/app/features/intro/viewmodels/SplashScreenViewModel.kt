package com.renterio.app.features.intro.viewmodels

/**
 * Splash display time in milliseconds: 1500 is 1.5 seconds.
 */
private const val SPLASH_TIME = 1500L
