/*
 * Carries the two required arguments of the confirm-switch screen and converts them to and from a
 * Bundle. toBundle stores each value under its property name, as Parcelable or Serializable
 * depending on what the model type implements. fromBundle reads the same key strings back, so the
 * keys must match in both directions. fromBundle throws IllegalArgumentException when a key is
 * absent or holds null, and UnsupportedOperationException when a type is neither Parcelable nor
 * Serializable.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.models.energy.WhatsNext
import java.io.Serializable

data class ConfirmSwitchFragmentArgs(val recommendationSwitch: RecommendationSwitch, val whatsNext: WhatsNext) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is always stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RecommendationSwitch::class.java)) {
      result.putParcelable("recommendationSwitch", this.recommendationSwitch as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecommendationSwitch::class.java)) {
      result.putSerializable("recommendationSwitch", this.recommendationSwitch as Serializable)
    } else {
      throw UnsupportedOperationException(RecommendationSwitch::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(WhatsNext::class.java)) {
      result.putParcelable("whatsNext", this.whatsNext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WhatsNext::class.java)) {
      result.putSerializable("whatsNext", this.whatsNext as Serializable)
    } else {
      throw UnsupportedOperationException(WhatsNext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmSwitchFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own model classes when a
      // value is read; without it, reading a custom Parcelable can fail with
      // ClassNotFoundException.
      bundle.setClassLoader(ConfirmSwitchFragmentArgs::class.java.classLoader)
      val __recommendationSwitch : RecommendationSwitch?
      if (bundle.containsKey("recommendationSwitch")) {
        if (Parcelable::class.java.isAssignableFrom(RecommendationSwitch::class.java) ||
            Serializable::class.java.isAssignableFrom(RecommendationSwitch::class.java)) {
          // bundle.get returns whatever object was stored under the key, so this cast throws
          // ClassCastException if a value of another type was put there.
          __recommendationSwitch = bundle.get("recommendationSwitch") as RecommendationSwitch?
        } else {
          throw UnsupportedOperationException(RecommendationSwitch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected separately from a key that is
        // missing.
        if (__recommendationSwitch == null) {
          throw IllegalArgumentException("Argument \"recommendationSwitch\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recommendationSwitch\" is missing and does not have an android:defaultValue")
      }
      val __whatsNext : WhatsNext?
      if (bundle.containsKey("whatsNext")) {
        if (Parcelable::class.java.isAssignableFrom(WhatsNext::class.java) ||
            Serializable::class.java.isAssignableFrom(WhatsNext::class.java)) {
          __whatsNext = bundle.get("whatsNext") as WhatsNext?
        } else {
          throw UnsupportedOperationException(WhatsNext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__whatsNext == null) {
          throw IllegalArgumentException("Argument \"whatsNext\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"whatsNext\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here by smart cast, because every other path has already thrown.
      return ConfirmSwitchFragmentArgs(__recommendationSwitch, __whatsNext)
    }
  }
}
