/*
 * Carries the single required LoanResponseRecommendation argument of the loan results screen to
 * and from a Bundle under the key "loanResponseRecommendation". toBundle and fromBundle must agree
 * on that key and on how the value is stored. fromBundle rejects a missing or null value with
 * IllegalArgumentException.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import java.io.Serializable

data class LoanResultsFragmentArgs(
  val loanResponseRecommendation: LoanResponseRecommendation
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
	    // The check is on the declared class, not the instance, so every call takes the same
	    // branch. If the type is both Parcelable and Serializable, Parcelable wins.
	    if (Parcelable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) {
      result.putParcelable("loanResponseRecommendation", this.loanResponseRecommendation as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) {
      result.putSerializable("loanResponseRecommendation", this.loanResponseRecommendation as
          Serializable)
    } else {
      // Reached only if the model type is neither Parcelable nor Serializable.
      throw UnsupportedOperationException(LoanResponseRecommendation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoanResultsFragmentArgs {
      // Set so the model class can be unmarshalled with the app's class loader rather than the
      // bundle's default one.
      bundle.classLoader = LoanResultsFragmentArgs::class.java.classLoader
      val __loanResponseRecommendation : LoanResponseRecommendation?
      if (bundle.containsKey("loanResponseRecommendation")) {
	        if (Parcelable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) {
          // Bundle.get returns whatever was stored, so one read covers both the parcelable and the
          // serializable form written by toBundle.
          __loanResponseRecommendation = bundle.get("loanResponseRecommendation") as
              LoanResponseRecommendation?
        } else {
          throw UnsupportedOperationException(LoanResponseRecommendation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loanResponseRecommendation == null) {
          throw IllegalArgumentException("Argument \"loanResponseRecommendation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanResponseRecommendation\" is missing and does not have an android:defaultValue")
      }
      return LoanResultsFragmentArgs(__loanResponseRecommendation)
    }
  }
}
