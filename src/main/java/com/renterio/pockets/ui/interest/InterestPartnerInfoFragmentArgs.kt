/*
 * Reads the partner information screen's required interestProvider string from a navigation
 * Bundle. It throws IllegalArgumentException when the key is missing or its value is null.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import androidx.navigation.NavArgs

data class InterestPartnerInfoFragmentArgs(
  val interestProvider: String
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): InterestPartnerInfoFragmentArgs {
			// Sets the class loader before any read, so the bundle's values are loaded with this
			// class's loader.
			bundle.classLoader = InterestPartnerInfoFragmentArgs::class.java.classLoader
			val __interestProvider : String?
			if (bundle.containsKey("interestProvider")) {
				__interestProvider = bundle.getString("interestProvider")
				if (__interestProvider == null) {
					throw IllegalArgumentException("Argument \"interestProvider\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"interestProvider\" is missing and does not have an android:defaultValue")
			}
			return InterestPartnerInfoFragmentArgs(__interestProvider)
		}
	}
}
