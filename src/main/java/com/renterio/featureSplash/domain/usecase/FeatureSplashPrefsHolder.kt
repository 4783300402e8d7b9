/*
 * Holds one shared preferences repository, exposed as a read-only property.
 */
package com.renterio.featureSplash.domain.usecase

import com.renterio.sharedprefs.SharedPrefsRepository

class FeatureSplashPrefsHolder(val sharedPrefsRepository: SharedPrefsRepository)
