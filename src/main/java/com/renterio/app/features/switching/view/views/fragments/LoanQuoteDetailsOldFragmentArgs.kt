/*
 * Carries one required LoanRecommendedQuote between navigation destinations by packing it into a
 * Bundle under the key "loanRecommendedQuote" and reading it back. toBundle and fromBundle mirror
 * each other: both accept a type that is Parcelable or Serializable and throw
 * UnsupportedOperationException for anything else. fromBundle also rejects a missing key or a null
 * value with IllegalArgumentException.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import java.io.Serializable

data class LoanQuoteDetailsOldFragmentArgs(
    val loanRecommendedQuote: LoanRecommendedQuote
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
            result.putParcelable("loanRecommendedQuote", this.loanRecommendedQuote as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
            result.putSerializable("loanRecommendedQuote", this.loanRecommendedQuote as Serializable)
        } else {
            throw UnsupportedOperationException(LoanRecommendedQuote::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanQuoteDetailsOldFragmentArgs {
            // The class loader is set before reading so that the Bundle can rebuild the stored
            // quote from this app's classes.
            bundle.classLoader = LoanQuoteDetailsOldFragmentArgs::class.java.classLoader
            if (bundle.containsKey("loanRecommendedQuote")) {
                if (!Parcelable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java) && !Serializable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
                    throw UnsupportedOperationException(LoanRecommendedQuote::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // One cast covers both storage forms, because the Bundle returns the stored object
                // whether it went in as Parcelable or Serializable.
                val loanRecommendedQuote = bundle["loanRecommendedQuote"] as LoanRecommendedQuote?
                if (loanRecommendedQuote == null) {
                    throw IllegalArgumentException("Argument \"loanRecommendedQuote\" is marked as non-null but was passed a null value.")
                }
                return LoanQuoteDetailsOldFragmentArgs(loanRecommendedQuote)
            }
            // Only reached when the key is absent. A present key always returns or throws inside
            // the branch above.
            throw IllegalArgumentException("Required argument \"loanRecommendedQuote\" is missing and does not have an android:defaultValue")
        }
    }
}
