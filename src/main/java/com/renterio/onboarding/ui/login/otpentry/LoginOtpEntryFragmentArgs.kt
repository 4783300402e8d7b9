/*
 * Rebuilds the OTP entry screen's arguments from a Bundle in the Navigation component's NavArgs
 * pattern. fromBundle checks that the key exists, that the type can live in a Bundle and that the
 * value is non-null, then wraps it.
 */
package com.renterio.onboarding.ui.login.otpentry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import java.io.Serializable

data class LoginOtpEntryFragmentArgs(
  val navArgs: OtpEntryNavArgs
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginOtpEntryFragmentArgs {
      // Sets the class loader so the bundle can unmarshal OtpEntryNavArgs when it is read.
      bundle.classLoader = LoginOtpEntryFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("navArgs")) {
        throw IllegalArgumentException("Required argument \"navArgs\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(OtpEntryNavArgs::class.java) && !Serializable::class.java.isAssignableFrom(OtpEntryNavArgs::class.java)) {
        throw UnsupportedOperationException(OtpEntryNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but maps to null is rejected here, separately from the missing-key
      // case above.
      val navArgs = bundle.get("navArgs") as OtpEntryNavArgs? ?: throw IllegalArgumentException("Argument \"navArgs\" is marked as non-null but was passed a null value.")
      return LoginOtpEntryFragmentArgs(navArgs)
    }
  }
}
