/*
 * Carries the shared preferences repository whose displayed-splash set filters splash details.
 */
package com.renterio.featureSplash.domain.usecase

import com.renterio.sharedprefs.SharedPrefsRepository

class ShouldDisplayFeatureSplashUseCase(
    val sharedPrefsRepository: SharedPrefsRepository,
)
