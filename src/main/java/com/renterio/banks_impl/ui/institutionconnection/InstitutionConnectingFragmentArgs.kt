/*
 * Rebuilds the connecting screen's navigation arguments from a Bundle. The institution is required
 * and must be non-null, while forFs and origin fall back to true and null when their keys are
 * absent. The defaults in fromBundle match the constructor defaults, so an absent key and an
 * omitted constructor argument give the same value.
 */
package com.renterio.banks_impl.ui.institutionconnection

import android.os.Bundle
import android.os.Parcelable
import com.renterio.banks.domain.models.Institution
import java.io.Serializable
import androidx.navigation.NavArgs

public data class InstitutionConnectingFragmentArgs(
  public val institutionLink: Institution,
  public val forFs: Boolean = true,
  public val origin: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InstitutionConnectingFragmentArgs {
      // Set before any read so that a Parcelable institution can be unmarshalled with this class's
      // loader.
      bundle.classLoader = InstitutionConnectingFragmentArgs::class.java.classLoader
      val __institutionLink : Institution?
      if (bundle.containsKey("institutionLink")) {
        // The check is made on the class, not on the value: an Institution that is neither
        // Parcelable nor Serializable fails even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java) ||
            Serializable::class.java.isAssignableFrom(Institution::class.java)) {
          __institutionLink = bundle.get("institutionLink") as Institution?
        } else {
          throw UnsupportedOperationException(Institution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__institutionLink == null) {
          throw IllegalArgumentException("Argument \"institutionLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institutionLink\" is missing and does not have an android:defaultValue")
      }
      val __forFs : Boolean
      if (bundle.containsKey("forFs")) {
        __forFs = bundle.getBoolean("forFs")
      } else {
        __forFs = true
      }
      val __origin : String?
      if (bundle.containsKey("origin")) {
        __origin = bundle.getString("origin")
      } else {
        __origin = null
      }
      return InstitutionConnectingFragmentArgs(__institutionLink, __forFs, __origin)
    }
  }
}
