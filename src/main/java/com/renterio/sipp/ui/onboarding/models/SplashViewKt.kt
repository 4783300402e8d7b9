/*
 * Names the splash page index of the prediction step for Kotlin and Java callers.
 */
@file:JvmName("SplashViewKt")

package com.renterio.sipp.ui.onboarding.models

const val SPLASH_PREDICTION_STEP_INDEX = 2
