/*
 * Carries a single required Pocket argument into and out of a Bundle under the key "pocket".
 * toBundle stores it as Parcelable or Serializable depending on which interface Pocket implements.
 * fromBundle reads it back and throws when the key is missing, the value is null, or Pocket
 * implements neither interface.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

data class GoalCompleteEntranceFragmentArgs(
  val pocket: Pocket
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Pocket implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
      result.putParcelable("pocket", this.pocket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
      result.putSerializable("pocket", this.pocket as Serializable)
    } else {
      throw UnsupportedOperationException(Pocket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoalCompleteEntranceFragmentArgs {
      // The bundle's class loader is set to this class's loader so that the stored Pocket can be
      // unmarshalled with app classes.
      bundle.classLoader = GoalCompleteEntranceFragmentArgs::class.java.classLoader
      val __pocket : Pocket?
      if (bundle.containsKey("pocket")) {
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java) ||
            Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          // The cast accepts null, which is then rejected because pocket is non-null.
          __pocket = bundle.get("pocket") as Pocket?
          if (__pocket == null) {
            throw IllegalArgumentException("Argument \"pocket\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pocket\" is missing and does not have an android:defaultValue")
      }
      return GoalCompleteEntranceFragmentArgs(__pocket)
    }
  }
}
