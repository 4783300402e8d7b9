/*
 * Holds one required EnergyRecommendation argument for a destination screen and converts it to and
 * from a Bundle under the key energyRecommendation. toBundle writes it as Parcelable or
 * Serializable, depending on what the class implements. fromBundle reverses that, rejecting a
 * missing key or a null value with IllegalArgumentException.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import java.io.Serializable

data class EnergySingleSupplierQuoteFragmentArgs(
  public val energyRecommendation: EnergyRecommendation
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, matching the order used when the navigation
    // routes build their arguments.
    if (Parcelable::class.java.isAssignableFrom(EnergyRecommendation::class.java)) {
      result.putParcelable("energyRecommendation", this.energyRecommendation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EnergyRecommendation::class.java)) {
      result.putSerializable("energyRecommendation", this.energyRecommendation as Serializable)
    } else {
      throw UnsupportedOperationException(EnergyRecommendation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EnergySingleSupplierQuoteFragmentArgs {
      // The class loader is set before any value is read, so the Bundle can unparcel application
      // classes and not only framework ones.
      bundle.classLoader = EnergySingleSupplierQuoteFragmentArgs::class.java.classLoader
      val __energyRecommendation : EnergyRecommendation?
      if (bundle.containsKey("energyRecommendation")) {
        if (Parcelable::class.java.isAssignableFrom(EnergyRecommendation::class.java) ||
            Serializable::class.java.isAssignableFrom(EnergyRecommendation::class.java)) {
          // Both supported forms come back through the untyped get, so one cast covers them. If
          // some other type sits under the key, the cast throws ClassCastException.
          __energyRecommendation = bundle.get("energyRecommendation") as EnergyRecommendation?
        } else {
          throw UnsupportedOperationException(EnergyRecommendation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // the constructor argument non-null.
        if (__energyRecommendation == null) {
          throw IllegalArgumentException("Argument \"energyRecommendation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"energyRecommendation\" is missing and does not have an android:defaultValue")
      }
      return EnergySingleSupplierQuoteFragmentArgs(__energyRecommendation)
    }
  }
}
