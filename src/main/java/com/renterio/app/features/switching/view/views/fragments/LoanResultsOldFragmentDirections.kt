/*
 * Builds the navigation request that moves from the loan results screen to the quote details
 * screen, carrying one LoanRecommendedQuote. Callers get a NavDirections from the companion
 * factory. The private data class pairs the action id with a new argument Bundle, built each time
 * arguments is read.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import java.io.Serializable

class LoanResultsOldFragmentDirections private constructor() {
  private data class ActionLoanResultsOldFragmentToLoanQuoteDetailsOldFragment(
    public val loanRecommendedQuote: LoanRecommendedQuote
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanResultsOldFragment_to_loanQuoteDetailsOldFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The quote is stored under the key "loanRecommendedQuote". Parcelable is checked before
        // Serializable, so a type that implements both is stored as Parcelable. A type that
        // implements neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
          result.putParcelable("loanRecommendedQuote", this.loanRecommendedQuote as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
          result.putSerializable("loanRecommendedQuote", this.loanRecommendedQuote as Serializable)
        } else {
          throw UnsupportedOperationException(LoanRecommendedQuote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionLoanResultsOldFragmentToLoanQuoteDetailsOldFragment(loanRecommendedQuote: LoanRecommendedQuote): NavDirections =
        ActionLoanResultsOldFragmentToLoanQuoteDetailsOldFragment(loanRecommendedQuote)
  }
}
