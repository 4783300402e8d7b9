/*
 * Holds the one required argument of the loan results screen and converts it to and from a Bundle
 * under the key "loanResponseRecommendation". toBundle and fromBundle must agree on that key.
 * fromBundle fails with an exception rather than returning a partial object.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import java.io.Serializable

data class LoanResultsOldFragmentArgs(
    val loanResponseRecommendation: LoanResponseRecommendation,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // The check is on the declared class, not on the instance, so the branch is fixed by
            // the type. Parcelable is chosen when the type implements both.
            if (Parcelable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) {
                putParcelable("loanResponseRecommendation", this@LoanResultsOldFragmentArgs.loanResponseRecommendation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) {
                putSerializable("loanResponseRecommendation", this@LoanResultsOldFragmentArgs.loanResponseRecommendation as Serializable)
            } else {
                throw UnsupportedOperationException(LoanResponseRecommendation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanResultsOldFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own model class.
            bundle.classLoader = LoanResultsOldFragmentArgs::class.java.classLoader
            val __loanResponseRecommendation: LoanResponseRecommendation?
            if (bundle.containsKey("loanResponseRecommendation")) {
                if (Parcelable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)
                ) {
                    // bundle.get is untyped, so a value of some other type under this key fails
                    // here with a ClassCastException.
                    __loanResponseRecommendation = bundle.get("loanResponseRecommendation") as LoanResponseRecommendation?
                } else {
                    throw UnsupportedOperationException(
                        LoanResponseRecommendation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but maps to null is rejected, just like a missing key.
                if (__loanResponseRecommendation == null) {
                    throw IllegalArgumentException("Argument \"loanResponseRecommendation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanResponseRecommendation\" is missing and does not have an android:defaultValue")
            }
            return LoanResultsOldFragmentArgs(__loanResponseRecommendation)
        }
    }
}
