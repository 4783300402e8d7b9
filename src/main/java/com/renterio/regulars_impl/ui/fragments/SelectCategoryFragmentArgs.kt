/*
 * Reads the required category argument for the category picker from a navigation bundle. It throws
 * when the argument is missing, is null or has an unsupported type.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.regulars.domain.models.Category
import java.io.Serializable

public data class SelectCategoryFragmentArgs(
  public val category: Category,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectCategoryFragmentArgs {
      // The bundle's class loader is set to this class's loader so the bundle can rebuild Category
      // values stored in it.
      bundle.classLoader = SelectCategoryFragmentArgs::class.java.classLoader
      val __category : Category?
      if (bundle.containsKey("category")) {
        // Category must be Parcelable or Serializable to be read from a bundle; if it is neither,
        // the read is refused with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          __category = bundle.get("category") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return SelectCategoryFragmentArgs(__category)
    }
  }
}
