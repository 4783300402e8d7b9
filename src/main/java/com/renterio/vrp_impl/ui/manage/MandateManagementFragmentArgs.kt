/*
 * Navigation arguments for the management screen, where missing keys fall back to their defaults.
 */
package com.renterio.vrp_impl.ui.manage

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class MandateManagementFragmentArgs(
  val source: String = "other",
  val mandateId: String? = null,
) : NavArgs {
  companion object FACTORY {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MandateManagementFragmentArgs {
      bundle.setClassLoader(MandateManagementFragmentArgs::class.java.classLoader)
      val source: String = if (bundle.containsKey("source")) {
        // A source key that is present but null throws, while a missing key gives "other".
        bundle.getString("source") ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
      } else {
        "other"
      }
      // For mandateId, a missing key and a null value both give null.
      val mandateId: String? = if (bundle.containsKey("mandateId")) {
        bundle.getString("mandateId")
      } else {
        null
      }
      return MandateManagementFragmentArgs(source, mandateId)
    }
  }
}
