/*
 * Builds the navigation directions used to leave the loan results screen. One action carries the
 * chosen quote and its position in the list as bundle arguments, and the other carries no
 * arguments. The constructor and the argument-carrying type are private, so callers can only get
 * instances through the companion factory functions.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import java.io.Serializable

class LoanResultsFragmentDirections private constructor() {
  private data class ActionLoanResultsFragmentToLoanQuoteDetailsFragment(
    public val loanRecommendedQuote: LoanRecommendedQuote,
    public val quotePositionInList: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanResultsFragment_to_loanQuoteDetailsFragment

    /**
     * This is a getter, so a new Bundle is built each time the arguments are read rather than once
     * when the direction is created.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The quote is stored as Parcelable if its class implements that, and as Serializable
        // otherwise. If it is neither, the exception is thrown when the arguments are read, not
        // when the direction is constructed.
        if (Parcelable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
          result.putParcelable("loanRecommendedQuote", this.loanRecommendedQuote as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanRecommendedQuote::class.java)) {
          result.putSerializable("loanRecommendedQuote", this.loanRecommendedQuote as
              Serializable)
        } else {
          throw UnsupportedOperationException(LoanRecommendedQuote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The argument keys are fixed strings in two different styles, and whatever reads this
        // bundle has to use exactly these strings.
        result.putInt("quote_position_in_list", this.quotePositionInList)
        return result
      }
  }

  public companion object {
    public
        fun actionLoanResultsFragmentToLoanQuoteDetailsFragment(loanRecommendedQuote: LoanRecommendedQuote,
        quotePositionInList: Int): NavDirections =
        ActionLoanResultsFragmentToLoanQuoteDetailsFragment(loanRecommendedQuote,
        quotePositionInList)

    public fun actionLoanResultsFragmentToLoanPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanResultsFragment_to_loanPreferencesFragment)
  }
}
