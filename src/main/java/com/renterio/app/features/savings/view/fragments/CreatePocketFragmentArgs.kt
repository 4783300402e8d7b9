/*
 * Holds the two optional arguments of the create pocket screen, an AccountDefault for creating and
 * a Pocket for editing, and converts them to and from a Bundle. Both default to null and neither
 * is required, so the screen may receive one, both or none. toBundle writes both keys even when
 * their values are null. fromBundle turns a missing key into null.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

data class CreatePocketFragmentArgs(
  val createPocketParam: AccountDefault? = null,
  val editPocketParam: Pocket? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If AccountDefault is neither Parcelable nor Serializable, the key is skipped rather than
    // throwing.
    if (Parcelable::class.java.isAssignableFrom(AccountDefault::class.java)) {
      result.putParcelable("createPocketParam", this.createPocketParam as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AccountDefault::class.java)) {
      result.putSerializable("createPocketParam", this.createPocketParam as Serializable?)
    }
    // The same choice is made independently for Pocket, so each key's format depends only on its
    // own type.
    if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
      result.putParcelable("editPocketParam", this.editPocketParam as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
      result.putSerializable("editPocketParam", this.editPocketParam as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePocketFragmentArgs {
      // The class loader is set before reading so that both parcelable types can be restored.
      bundle.classLoader = CreatePocketFragmentArgs::class.java.classLoader
      val __createPocketParam : AccountDefault?
      if (bundle.containsKey("createPocketParam")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDefault::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDefault::class.java)) {
          // A null stored under the key is accepted, since the property is nullable.
          __createPocketParam = bundle.get("createPocketParam") as AccountDefault?
        } else {
          throw UnsupportedOperationException(AccountDefault::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __createPocketParam = null
      }
      val __editPocketParam : Pocket?
      if (bundle.containsKey("editPocketParam")) {
        // For Pocket, the method throws only when the key is present and the type is neither
        // Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java) ||
            Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          __editPocketParam = bundle.get("editPocketParam") as Pocket?
        } else {
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __editPocketParam = null
      }
      // For example, a bundle holding only editPocketParam gives createPocketParam null and
      // editPocketParam set to that Pocket.
      return CreatePocketFragmentArgs(__createPocketParam, __editPocketParam)
    }
  }
}
