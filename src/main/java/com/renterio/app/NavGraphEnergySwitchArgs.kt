/*
 * Holds the single optional argument of the energy switch graph and converts it to and from a
 * Bundle under the key energyRecommendationResponse. toBundle writes the value as Parcelable or
 * Serializable, depending on its class. fromBundle reads the value back and gives null when the
 * key is absent.
 */
package com.renterio.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import java.io.Serializable

data class NavGraphEnergySwitchArgs(
  val energyRecommendationResponse: EnergyRecommendationResponse? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null response is still written under its key, so fromBundle finds the key and reads back
    // null.
    if (Parcelable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java)) {
      result.putParcelable("energyRecommendationResponse",
          this.energyRecommendationResponse as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java)) {
      result.putSerializable("energyRecommendationResponse",
          this.energyRecommendationResponse as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavGraphEnergySwitchArgs {
      // The class loader is set before any read, so Bundle can unparcel app-defined classes when
      // get unpacks the stored value.
      bundle.classLoader = NavGraphEnergySwitchArgs::class.java.classLoader
      val __energyRecommendationResponse : EnergyRecommendationResponse?
      if (bundle.containsKey("energyRecommendationResponse")) {
        if (Parcelable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java)) {
          // A key that is present but holds null also gives null here, which matches the nullable
          // property.
          __energyRecommendationResponse =
              bundle.get("energyRecommendationResponse") as EnergyRecommendationResponse?
        } else {
          throw UnsupportedOperationException(EnergyRecommendationResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __energyRecommendationResponse = null
      }
      return NavGraphEnergySwitchArgs(__energyRecommendationResponse)
    }
  }
}
