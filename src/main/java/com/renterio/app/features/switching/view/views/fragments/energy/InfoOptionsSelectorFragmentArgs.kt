/*
 * Holds the one required InfoQuestion argument of the option selector screen and converts it to
 * and from a Bundle under the key "infoQuestion". toBundle writes it as Parcelable or Serializable
 * according to the declared type. fromBundle rejects a missing key or a null value, so every
 * instance it returns holds a question.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.energy.InfoQuestion
import java.io.Serializable

data class InfoOptionsSelectorFragmentArgs(
  val infoQuestion: InfoQuestion,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(InfoQuestion::class.java)) {
      result.putParcelable("infoQuestion", this.infoQuestion as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InfoQuestion::class.java)) {
      result.putSerializable("infoQuestion", this.infoQuestion as Serializable)
    } else {
      throw UnsupportedOperationException(InfoQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoOptionsSelectorFragmentArgs {
      // Sets the class loader before any read so that app classes stored in the bundle can be
      // unmarshalled.
      bundle.classLoader = InfoOptionsSelectorFragmentArgs::class.java.classLoader
      val __infoQuestion : InfoQuestion?
      if (bundle.containsKey("infoQuestion")) {
        if (Parcelable::class.java.isAssignableFrom(InfoQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(InfoQuestion::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __infoQuestion = bundle.get("infoQuestion") as InfoQuestion?
        } else {
          throw UnsupportedOperationException(InfoQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key.
        if (__infoQuestion == null) {
          throw IllegalArgumentException("Argument \"infoQuestion\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle without the key always fails.
        throw IllegalArgumentException("Required argument \"infoQuestion\" is missing and does not have an android:defaultValue")
      }
      return InfoOptionsSelectorFragmentArgs(__infoQuestion)
    }
  }
}
