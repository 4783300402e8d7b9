/*
 * Reads this screen's navigation arguments from a Bundle; the bank name and logo are required, and
 * the consent duration defaults to 0.
 */
package com.renterio.banks_impl.ui.linkingsuccess

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkingSuccessFragmentArgs(
  val bankDisplayName: String,
  val bankLogo: String,
  val defaultConsentDuration: Int = 0,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LinkingSuccessFragmentArgs {
      // Setting the class loader first lets the bundle unparcel its contents with this module's
      // classes.
      bundle.classLoader = LinkingSuccessFragmentArgs::class.java.classLoader
      val __bankDisplayName: String?
      if (bundle.containsKey("bankDisplayName")) {
        __bankDisplayName = bundle.getString("bankDisplayName")
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // the String fields non-null.
        if (__bankDisplayName == null) {
          throw IllegalArgumentException("Argument \"bankDisplayName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankDisplayName\" is missing and does not have an android:defaultValue")
      }
      val __bankLogo: String?
      if (bundle.containsKey("bankLogo")) {
        __bankLogo = bundle.getString("bankLogo")
        if (__bankLogo == null) {
          throw IllegalArgumentException("Argument \"bankLogo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankLogo\" is missing and does not have an android:defaultValue")
      }
      val __defaultConsentDuration: Int
      // With or without the containsKey check, an absent duration ends up as 0, because that is
      // also the default of getInt.
      if (bundle.containsKey("defaultConsentDuration")) {
        __defaultConsentDuration = bundle.getInt("defaultConsentDuration")
      } else {
        __defaultConsentDuration = 0
      }
      return LinkingSuccessFragmentArgs(
        bankDisplayName = __bankDisplayName,
        bankLogo = __bankLogo,
        defaultConsentDuration = __defaultConsentDuration,
      )
    }
  }
}
