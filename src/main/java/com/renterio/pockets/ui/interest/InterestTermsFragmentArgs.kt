/*
 * Reads the required termsMode from a navigation Bundle into InterestTermsFragmentArgs. It throws
 * IllegalArgumentException when the key is missing or holds null. It throws
 * UnsupportedOperationException when TermsMode is neither Parcelable nor Serializable.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class InterestTermsFragmentArgs(
  val termsMode: TermsMode
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): InterestTermsFragmentArgs {
			bundle.classLoader = InterestTermsFragmentArgs::class.java.classLoader
			val __termsMode : TermsMode?
			if (bundle.containsKey("termsMode")) {
				if (Parcelable::class.java.isAssignableFrom(TermsMode::class.java) ||
						Serializable::class.java.isAssignableFrom(TermsMode::class.java)) {
					// The value is read untyped with bundle.get and then cast, so a non-null value
					// of another type fails with ClassCastException.
					__termsMode = bundle.get("termsMode") as TermsMode?
				} else {
					throw UnsupportedOperationException(TermsMode::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__termsMode == null) {
					throw IllegalArgumentException("Argument \"termsMode\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"termsMode\" is missing and does not have an android:defaultValue")
			}
			return InterestTermsFragmentArgs(__termsMode)
		}
	}
}
