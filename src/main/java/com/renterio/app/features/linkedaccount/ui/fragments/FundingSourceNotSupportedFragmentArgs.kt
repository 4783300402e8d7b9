/*
 * Rebuilds the fragment's navigation argument from a Bundle, requiring a non-null
 * FundingSourceNotSupportedView under the key "fundingSourceNotSupportedView". A missing key or a
 * null value throws IllegalArgumentException.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedView
import java.io.Serializable

data class FundingSourceNotSupportedFragmentArgs(
  val fundingSourceNotSupportedView: FundingSourceNotSupportedView
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FundingSourceNotSupportedFragmentArgs {
      // The class loader is set so that the stored value can be unmarshalled with the app's
      // classes.
      bundle.classLoader = FundingSourceNotSupportedFragmentArgs::class.java.classLoader
      val __view : FundingSourceNotSupportedView?
      if (bundle.containsKey("fundingSourceNotSupportedView")) {
        // This check runs on the class, not the value, so every call takes the same branch; a type
        // that is neither Parcelable nor Serializable always throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java) ||
            Serializable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java)) {
          // The cast is to a nullable type, so an explicitly stored null reaches the null check
          // below instead of failing the cast.
          __view = bundle.get("fundingSourceNotSupportedView") as FundingSourceNotSupportedView?
        } else {
          throw UnsupportedOperationException(FundingSourceNotSupportedView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__view == null) {
          throw IllegalArgumentException("Argument \"fundingSourceNotSupportedView\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fundingSourceNotSupportedView\" is missing and does not have an android:defaultValue")
      }
      return FundingSourceNotSupportedFragmentArgs(__view)
    }
  }
}
