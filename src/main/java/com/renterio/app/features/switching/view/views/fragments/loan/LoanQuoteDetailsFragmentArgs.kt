/*
 * Holds the two arguments of the loan quote details screen and converts them to and from an
 * Android Bundle under fixed string keys. toBundle writes the quote and its list position, and
 * fromBundle reads the same keys back to rebuild the object. Both methods must use identical keys
 * for a round trip to work. fromBundle throws IllegalArgumentException when either value is
 * missing or the quote is null.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import java.io.Serializable

/**
 * Both fields are required, so a Bundle lacking either key cannot produce an instance.
 */
data class LoanQuoteDetailsFragmentArgs(
    val loanRecommendedQuote: LoanRecommendedQuote,
    val quotePositionInList: Int,
) : NavArgs {
    @Suppress("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a quote type that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
            result.putParcelable("loanRecommendedQuote", this.loanRecommendedQuote as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
            result.putSerializable("loanRecommendedQuote", this.loanRecommendedQuote as Serializable)
        } else {
            // The test is on the class rather than the instance, so either every call reaches this
            // branch or none does.
            throw UnsupportedOperationException(LoanRecommendedQuote::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromBundle reads this exact snake_case key, unlike the camelCase key used for the quote.
        result.putInt("quote_position_in_list", this.quotePositionInList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanQuoteDetailsFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel the app's own
            // quote class.
            bundle.classLoader = LoanQuoteDetailsFragmentArgs::class.java.classLoader
            val __loanRecommendedQuote : LoanRecommendedQuote?
            if (bundle.containsKey("loanRecommendedQuote")) {
                if (Parcelable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java) || Serializable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit null
                    // check below instead of failing here.
                    __loanRecommendedQuote = bundle.get("loanRecommendedQuote") as LoanRecommendedQuote?
                } else {
                    throw UnsupportedOperationException(LoanRecommendedQuote::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__loanRecommendedQuote == null) {
                    throw IllegalArgumentException("Argument \"loanRecommendedQuote\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanRecommendedQuote\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for an absent key, so containsKey is checked first to tell a
            // missing value apart from a real position of 0.
            if (bundle.containsKey("quote_position_in_list")) {
                val quotePositionInList : Int
                quotePositionInList = bundle.getInt("quote_position_in_list")
                return LoanQuoteDetailsFragmentArgs(__loanRecommendedQuote, quotePositionInList)
            } else {
                throw IllegalArgumentException("Required argument \"quote_position_in_list\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
