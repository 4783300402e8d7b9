/*
 * Carries this screen's navigation arguments and converts them to and from a Bundle. The keys are
 * "energyRecommendationResponse" and "recommendation_id". toBundle stores the response as
 * Parcelable or Serializable, depending on which interface its class implements. fromBundle reads
 * each key back and uses null for any key that is missing.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import java.io.Serializable

data class EnergyRecommendationFragmentArgs(
  val energyRecommendationResponse: EnergyRecommendationResponse? = null,
  val recommendationId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the response class implements neither interface, the response is not written at all,
    // while the id still is.
    if (Parcelable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java)) {
      result.putParcelable("energyRecommendationResponse", this.energyRecommendationResponse as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java)) {
      result.putSerializable("energyRecommendationResponse", this.energyRecommendationResponse as Serializable?)
    }
    result.putString("recommendation_id", this.recommendationId)
    return result
  }

  companion object {
    @JvmStatic
    @SuppressWarnings("unchecked")
    fun fromBundle(bundle: Bundle): EnergyRecommendationFragmentArgs {
      // Setting the class loader lets the stored response be restored as the app's own class.
      bundle.classLoader = EnergyRecommendationFragmentArgs::class.java.classLoader
      val __energyRecommendationResponse : EnergyRecommendationResponse?
      if (bundle.containsKey("energyRecommendationResponse")) {
        if (Parcelable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java) || Serializable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java)) {
          __energyRecommendationResponse = bundle.get("energyRecommendationResponse") as EnergyRecommendationResponse?
        } else {
          // Thrown only when the key is present but the response class implements neither
          // interface.
          throw UnsupportedOperationException(EnergyRecommendationResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __energyRecommendationResponse = null
      }
      val __recommendationId : String?
      if (bundle.containsKey("recommendation_id")) {
        // A key that is present but holds null also yields null.
        __recommendationId = bundle.getString("recommendation_id")
      } else {
        __recommendationId = null
      }
      return EnergyRecommendationFragmentArgs(__energyRecommendationResponse, __recommendationId)
    }
  }
}
